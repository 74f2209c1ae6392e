/*
 * Detects a phone-turn gesture from gyroscope events: onSensorChanged integrates angular velocity
 * into accumulated angles, takes the first integrated sample as the start, and compares the change
 * on the axis chosen by config.type with config.angleThreshold. Crossing the threshold sets
 * triggered, which blocks later events, and dispatchShake posts onShake with the per-axis turn and
 * duration through ThreadUtil. Each gyroscope event also updates anglePercent and calls
 * onAngleChanged. setConfig must be called before any event is processed, and reset clears the
 * start state but leaves accumulatedAngles and triggered as they are.
 */
package com.elravo.sdk.business.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.elravo.adn.extend.ShakeParams;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;

/**
 * 转动监听事件
 */
public class RotationSensorListener implements RotationSensor {
    private RotationConfig config;
    private static final String TAG = "spl_rotation_sensor_impl";
    /**
     * SensorEvent timestamps are in nanoseconds; multiplying by this gives seconds for the
     * integration step.
     */
    private static final float NANO_TO_SECONDS = 1.0f / 1000000000.0f;

    /**
     * Running integral per axis in radians, never cleared in this class.
     */
    private final float[] accumulatedAngles = new float[3];
    private long lastTimestamp;
    private float anglePercent;
    private float[] startAngles = null;
    private float[] currentAngles = new float[3];
    private final ShakeCallback listener;
    private long shakeDuration;  //转动时长
    private boolean triggered = false;  //是否已经触发了，避免重复触发动作
    private long firstMoveTime;   //首次运动时间

    @Override
    public final void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    public final float getAnglePercent() {
        return anglePercent;
    }

    /**
     * Uses the X, Y or Z axis for config.type 2, 3 or 4; any other type returns 0 and so never
     * triggers. Only the current angle is truncated, e.g. current 31.8 and start 1.2 give 31 - 1.2
     * = 29.8.
     */
    public final float getNowAngle() {
        if (startAngles == null || null == config) {
            return 0f;
        }

        float nowAngle = 0f;
        switch (config.type) {
            case 2:
                nowAngle = (int) currentAngles[0] - startAngles[0];
                break;
            case 3:
                nowAngle = (int) currentAngles[1] - startAngles[1];
                break;
            case 4:
                nowAngle = (int) currentAngles[2] - startAngles[2];
                break;
            default:
                break;
        }
        return nowAngle;
    }

    @Override
    public final void reset() {
        currentAngles = new float[3];
        startAngles = null;
        lastTimestamp = 0;
        firstMoveTime = 0;
        anglePercent = 0;
    }

    public void setConfig(RotationConfig config) {
        this.config = config;
    }

    public RotationSensorListener(ShakeCallback activity) {
        listener = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if(triggered || null == sensorEvent){
            return;
        }
        Sensor sensor = sensorEvent.sensor;
        if (null == config || null == sensor) {
            return;
        }
        if (sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Read before this event updates currentAngles, so the trigger check and anglePercent
            // use the previous sample's angle.
            float nowAngle = getNowAngle();

            // 两个点之间的时间差，并将得到的纳秒转换为秒
            if (lastTimestamp != 0) {
                final float dT = (sensorEvent.timestamp - lastTimestamp) * NANO_TO_SECONDS;

                //拿到每个轴上的角速度（弧度/秒）
                float axisX = (float) sensorEvent.values[0];
                float axisY = (float) sensorEvent.values[1];
                float axisZ = (float) sensorEvent.values[2];

                //进行积分运算
                accumulatedAngles[0] += axisX * dT;
                accumulatedAngles[1] += axisY * dT;
                accumulatedAngles[2] += axisZ * dT;

                // 把弧度转化为角度
                float xDegrees = (float) Math.toDegrees(accumulatedAngles[0]);
                float yDegrees = (float) Math.toDegrees(accumulatedAngles[1]);
                float zDegrees = (float) Math.toDegrees(accumulatedAngles[2]);

                // Marks when any accumulated axis first passes 5 degrees; shakeDuration is
                // measured from this time.
                if (0 == firstMoveTime && (Math.abs(xDegrees) > 5 || Math.abs(yDegrees) > 5 || Math.abs(zDegrees) > 5)) {
                    firstMoveTime = System.currentTimeMillis();
                }

                // The first integrated sample becomes the start, so rotation before it is not
                // counted.
                if(startAngles == null){
                    startAngles = new float[]{xDegrees, yDegrees, zDegrees};
                }

                currentAngles[0] = xDegrees;
                currentAngles[1] = yDegrees;
                currentAngles[2] = zDegrees;

                // The test is strict: a nowAngle exactly equal to angleThreshold does not trigger.
                if (Math.abs(nowAngle) > config.angleThreshold) {
                    triggered = true;
                    RunLog.d(TAG, "通过判断[角度]触发Rotation,当前最大角度:" + nowAngle);
                    shakeDuration = System.currentTimeMillis() - firstMoveTime;
                    dispatchShake();
                }
            }
            lastTimestamp = sensorEvent.timestamp;
            // Example: a threshold of 30 and a nowAngle of -15 give 0.5.
            anglePercent = Math.abs(nowAngle / config.angleThreshold);
            if (null != listener) {
                listener.onAngleChanged();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * 手机转动后立即回调
     */
    private void dispatchShake() {
        // Turn values are captured at dispatch; the posted task checks startAngles when it runs,
        // so a reset before then drops the callback.
        if (null != listener) {
            //组织参数
            final ShakeParams shakeParams = new ShakeParams();
            shakeParams.clickType = ShakeParams.ClickType.TURN;
            shakeParams.turnX = (int) currentAngles[0] - startAngles[0];
            shakeParams.turnY = (int) currentAngles[1] - startAngles[1];
            shakeParams.turnZ = (int) currentAngles[2] - startAngles[2];
            shakeParams.turnTime = shakeDuration;

            ThreadUtil.execute(2, new Runnable() {
                @Override
                public void run() {
                    if (null == startAngles) {
                        return;
                    }
                    listener.onShake(shakeParams);
                }
            });

        }
    }
    /**
     * 摇一摇的回调接口
     */
    public interface ShakeCallback {
        /**
         * 发生了shake事件
         *
         * @param shakeParams shake事件的位置参数
         */
        void onShake(ShakeParams shakeParams);

        /**
         * 角度有更新
         */
        void onAngleChanged();
    }
}
