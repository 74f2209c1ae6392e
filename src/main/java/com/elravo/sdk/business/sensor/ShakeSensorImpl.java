/*
 * Detects a shake gesture from accelerometer and gyroscope events and reports it once to a
 * ShakeListener. setData must run first, because it turns the four parsed parameters into an
 * acceleration threshold, an angle threshold, a stop duration and a check duration.
 * onSensorChanged integrates gyroscope rates into angles and compares the acceleration magnitude
 * with the threshold. On a spike, checkAcceleration either triggers at once, compares angles, or
 * schedules delayedCheckTask to judge the angle and how long acceleration stayed below the
 * threshold. The triggered flag blocks further processing until setTriggered(false); reset clears
 * the other detection state and cancels any pending check.
 */
package com.elravo.sdk.business.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;

import com.elravo.adn.extend.ShakeParams;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;

public class ShakeSensorImpl implements RotationSensor {

    private static final String TAG = "spl_shake_sensor_impl";

    /**
     * 摇一摇监听器的接口
     */
    public interface ShakeListener {
        /**
         * 触发了摇一摇
         */
        void onShake(ShakeParams params);
    }

    /**
     * 加速度阈值的下限，不大于该值时不进行加速度判断
     */
    public static final float MIN_ACCELERATION_THRESHOLD = 10;

    /**
     * 最终计算出来的加速度阈值
     */
    private float accelerationThreshold;
    /**
     * 触发摇一摇事件的角度
     */
    private float angleThreshold;
    /**
     * 加速度超过阈值后，延迟执行判断的时间（毫秒）
     */
    private long stopDuration;
    /**
     * 延迟判断时允许加速度低于阈值的最长时间（毫秒）
     */
    private long checkDuration;

    private final ShakeListener listener;
    private float currentAcceleration;
    private boolean triggered = false;
    /**
     * 旋转角的初始值
     */
    private float[] initialAngles = null;
    /**
     * 参考点
     */
    private float[] referenceAngles = null;
    /**
     * 旋转角，当前值
     */
    private float[] currentAngles = new float[3];
    /**
     * 陀螺仪上一次采样时间
     */
    private long lastGyroTime;
    private long lastSensorTime;
    private boolean checkPending = false;
    /**
     * 统计加速度低于设定阈值的时间总和
     */
    private long mTotalBelowTime;
    /**
     * 加速度低于阈值的累计时间的最大值
     */
    private long mMaxBelowTime;
    private boolean delayedCheckPending = false;

    private final float[] rotationAngles = new float[3];

    /**
     * 加速度阈值未达到下限时使用的默认加速度阈值
     */
    public final static float DEFAULT_ACCELERATION_THRESHOLD = 13;

    /**
     * 参数顺序：
     * 1. 加速度阈值；
     * 2. 转动角度阈值；
     * 3. 加速度超过阈值后，延迟判断的时间，单位为s；
     * 4. 延迟判断时允许加速度低于阈值的时间，单位为s
     */
    public final static float[] DEFAULT_PARAMS = new float[]{MIN_ACCELERATION_THRESHOLD, 0, 0, 0};

    public float maxAccX;
    public float maxAccY;
    public float maxAccZ;

    public ShakeSensorImpl(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Converts seconds to milliseconds and applies defaults, e.g. parsed {15, 30, 0.5, 0} gives
     * threshold 15, angle 30, stopDuration 500 ms and, from the default below, checkDuration 400
     * ms.
     */
    public void setData(String originParams) {
        RunLog.d(TAG, "原始参数:" + originParams);

        // Passes a copy so DEFAULT_PARAMS stays unchanged whatever parseAngles does with its
        // argument.
        float[] params = RotationMath.parseAngles(originParams, DEFAULT_PARAMS.clone());
        // Any other length leaves the fields at their previous values, which are zero on the first
        // call.
        if (params.length == 4) {
            accelerationThreshold = params[0];
            angleThreshold = params[1];
            stopDuration = (long) (params[2] * 1000);
            checkDuration = (long) (params[3] * 1000);
        }

        if (angleThreshold < 0) {
            angleThreshold = 0;
        }

        // 不是单独的角度判断且加速度阈值未超过下限时，使用默认加速度阈值
        if ((angleThreshold == 0 || stopDuration > 0) && accelerationThreshold <= MIN_ACCELERATION_THRESHOLD) {
            accelerationThreshold = DEFAULT_ACCELERATION_THRESHOLD;
        }

        //需要检测动作是否持续，若未设置，使用默认0.4s
        if (stopDuration > 0 && checkDuration <= 0) {
            checkDuration = 400;
        }
        RunLog.d(TAG, "加速度:" + accelerationThreshold);
        RunLog.d(TAG, "转动角度:" + angleThreshold);
        RunLog.d(TAG, "持续停止时间:" + stopDuration);
        RunLog.d(TAG, "持续停止时间(检测动作是否持续):" + checkDuration);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Once set, every later event is ignored, including gyroscope samples.
        if (triggered) {
            // 已经触发过了，不再进行后续处理
            return;
        }
        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Elapsed time since the previous accelerometer sample; it is added to the
            // below-threshold total during a delayed-check window.
            long deltaTime = SystemClock.uptimeMillis() - lastSensorTime;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Signed maxima per axis since the last reset; they are reported in ShakeParams when
            // the shake fires.
            if (x > maxAccX) {
                maxAccX = x;
            }

            if (y > maxAccY) {
                maxAccY = y;
            }

            if (z > maxAccZ) {
                maxAccZ = z;
            }

            // A device at rest reads about 9.8 m/s², so with the default threshold of 13 a
            // movement must add roughly 3.2 m/s² of net acceleration.
            currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);

            // 合加速度与阈值比较
            boolean isOverThreshold = accelerationThreshold > MIN_ACCELERATION_THRESHOLD
                    && currentAcceleration >= accelerationThreshold;
            // checkPending stops further spikes from restarting a check until the delayed task
            // finishes or an angle comparison fails.
            if (isOverThreshold && !checkPending) {
                checkAcceleration();
            }

            // For example, with samples 20 ms apart, five samples below the threshold inside the
            // window add 100 ms.
            if (delayedCheckPending) {
                if (!isOverThreshold) {
                    mTotalBelowTime += deltaTime;
                }

                mMaxBelowTime = Math.max(mTotalBelowTime, mMaxBelowTime);
                RunLog.d(TAG, "操作时间, mTotalBelowTime:" + mTotalBelowTime +
                        " 低于加速度阈值的持续时间:" + mMaxBelowTime + " 瞬时加速度:" + currentAcceleration
                );
            }
            lastSensorTime = SystemClock.uptimeMillis();
        } else if (sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            /*
             * Gyroscope是角速度传感器，这里是使用角速度和时间间隔的乘积累加得到角度。
             */
            if (lastGyroTime != 0) {
                // The first gyroscope sample only records its timestamp, because dt needs a
                // previous one.
                float dt = (event.timestamp - lastGyroTime) * NANOS_TO_SECONDS;

                // Gyroscope values are in rad/s, so multiplying by dt in seconds accumulates
                // radians; they are converted to degrees below.
                rotationAngles[0] += event.values[0] * dt;
                rotationAngles[1] += event.values[1] * dt;
                rotationAngles[2] += event.values[2] * dt;

                float angleX = (float) Math.toDegrees(rotationAngles[0]);
                float angleY = (float) Math.toDegrees(rotationAngles[1]);
                float angleZ = (float) Math.toDegrees(rotationAngles[2]);
                // initialAngles stays fixed until reset, while referenceAngles is re-captured
                // after checkAcceleration or delayedCheckTask nulls it, so the delayed check
                // measures rotation since the spike.
                if (initialAngles == null) {
                    initialAngles = new float[]{angleX, angleY, angleZ};
                }
                if (referenceAngles == null) {
                    referenceAngles = new float[]{angleX, angleY, angleZ};
                }
                currentAngles[0] = angleX;
                currentAngles[1] = angleY;
                currentAngles[2] = angleZ;

                // 旋转角度单独判断
                if (accelerationThreshold <= MIN_ACCELERATION_THRESHOLD && stopDuration <= 0) {
                    float delta = RotationMath.maxAxisDelta(initialAngles, currentAngles);
                    if (delta > angleThreshold) {
                        RunLog.d(TAG, "通过判断[角度]触发摇一摇,当前最大角度:" + delta);
                        triggerShake();
                    } else {
                        RunLog.d(TAG, "通过判断[角度] 不能触发摇一摇，角度不够,当前最大角度:" + delta);
                    }
                }
            }
            lastGyroTime = event.timestamp;
        }
    }

    private static final float NANOS_TO_SECONDS = 1.0f / 1000000000.0f;
    /**
     * Runs stopDuration ms after the spike that started the window. With checkDuration 400 the
     * window passes if acceleration stayed below the threshold for 399 ms in total, but not 400
     * ms. The angle must also pass whenever angleThreshold is set.
     */
    private final Runnable delayedCheckTask = new Runnable() {
        @Override
        public void run() {
            boolean checkAnglePass = true;
            // An angle threshold of 0 means no angle condition, so checkAnglePass stays true.
            if (angleThreshold != 0) {
                float delta = RotationMath.maxAxisDelta(referenceAngles, currentAngles);
                checkAnglePass = delta > angleThreshold;
                RunLog.d(TAG, "判断角度，最大角度差:" + RotationMath.maxAxisDelta(referenceAngles, currentAngles) + " 阈值:" + angleThreshold);
            }

            boolean checkPass;
            if (checkDuration == 0) {
                checkPass = mTotalBelowTime == 0;
            } else {
                checkPass = mMaxBelowTime < checkDuration;
            }

            RunLog.d(TAG, "执行操作时间判断 ," + "加速度:" + currentAcceleration + " 加速度是否符合要求:" + checkPass +
                    "角度是否符合要求:" + checkAnglePass);
            if (checkAnglePass && checkPass) {
                RunLog.d(TAG, "通过判断[加速度+操作时间" + (angleThreshold != 0 ? "+角度" : "") + "]触发摇一摇");
                triggerShake();
            }
            // Clears the window state whatever the outcome, so a later spike can open a new
            // window.
            delayedCheckPending = false;
            referenceAngles = null;
            checkPending = false;
            mTotalBelowTime = 0;
            mMaxBelowTime = 0;
        }
    };

    /**
     * Sets triggered before notifying, so events that arrive later are dropped even while the
     * callback is posted.
     */
    private void triggerShake() {
        triggered = true;
        if (listener != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The maxima are read when the runnable executes, not when the shake was
                    // detected.
                    ShakeParams shakeParams = new ShakeParams();
                    shakeParams.clickType = ShakeParams.ClickType.SHACK;
                    shakeParams.shackMaxAccX = ShakeSensorImpl.this.maxAccX;
                    shakeParams.shackMaxAccY = ShakeSensorImpl.this.maxAccY;
                    shakeParams.shackMaxAccZ = ShakeSensorImpl.this.maxAccZ;
                    listener.onShake(shakeParams);
                }
            };

            // Runs the callback directly on the main thread; otherwise it is posted through
            // ThreadUtil.
            if (ThreadUtil.isMainThread()) {
                runnable.run();
            } else {
                ThreadUtil.post(2, runnable);
            }
        }
    }

    @Override
    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 重置检测状态
     */
    @Override
    public void reset() {
        // triggered is not cleared here and needs setTriggered(false). rotationAngles keeps its
        // sums, but initialAngles is re-captured, so angle deltas restart from the next gyroscope
        // sample.
        currentAngles = new float[3];
        initialAngles = null;
        referenceAngles = null;
        lastGyroTime = 0;
        maxAccX = 0;
        maxAccY = 0;
        maxAccZ = 0;
        lastSensorTime = 0;
        checkPending = false;
        mTotalBelowTime = 0;
        mMaxBelowTime = 0;
        delayedCheckPending = false;
        // Cancels a scheduled delayed check so it cannot fire with stale state.
        ThreadUtil.removeRunnable(delayedCheckTask);
    }

    /**
     * 加速度超过阈值后，校验角度和操作时间是否满足要求
     */
    private void checkAcceleration() {
        // Set before branching so onSensorChanged does not re-enter while a check is active.
        checkPending = true;
        // Four cases follow: acceleration alone triggers at once, acceleration plus duration or
        // acceleration plus angle plus duration schedule the delayed task, and acceleration plus
        // angle compares immediately.
        if (angleThreshold == 0 && stopDuration == 0) {
            RunLog.d(TAG, "通过判断[加速度]触发摇一摇,当前加速度:" + currentAcceleration);
            triggerShake();
        } else if (angleThreshold == 0) {
            mTotalBelowTime = 0;
            mMaxBelowTime = 0;
            delayedCheckPending = true;
            // Nulling the reference makes the next gyroscope sample the starting point for the
            // window's angle check.
            referenceAngles = null;
            RunLog.d(TAG, stopDuration + " 秒后执行[加速度+操作时间]判断");
            ThreadUtil.postDelayed(2, delayedCheckTask, stopDuration);
        } else {
            if (stopDuration == 0) {
                float delta = RotationMath.maxAxisDelta(initialAngles, currentAngles);
                if (delta > angleThreshold) {
                    RunLog.d(TAG, "通过判断[加速度+角度]触发摇一摇,当前最大角度:" + delta + " 当前加速度:" + currentAcceleration);
                    triggerShake();
                } else {
                    RunLog.d(TAG, "通过判断[加速度+角度] 不能触发摇一摇，角度不够,当前最大角度:" + delta + " 当前加速度:" + currentAcceleration);
                    // Releases the guard so the next over-threshold sample can retry the angle
                    // comparison.
                    checkPending = false;
                }
            } else {
                mTotalBelowTime = 0;
                mMaxBelowTime = 0;
                delayedCheckPending = true;
                referenceAngles = null;
                RunLog.d(TAG, stopDuration + " 秒后执行[加速度+角度+操作时间判断");
                ThreadUtil.postDelayed(2, delayedCheckTask, stopDuration);
            }
        }
    }
}
