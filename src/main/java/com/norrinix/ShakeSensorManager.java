/*
 * Turns accelerometer readings into shake callbacks. Listeners are kept in a list, but only one
 * receives callbacks: the most recently added, or after a removal, the last one left. That
 * listener's getShakeDegree sets the threshold. The sensor is registered when a listener is added
 * and unregistered when the list becomes empty. A reading fires when any axis magnitude exceeds
 * the threshold, at most once per shakeInterval.
 */
package com.norrinix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShakeSensorManager implements SensorEventListener {

    public static final String TAG = "ShakeUtils";
    public static ShakeSensorManager instance = null;
    public SensorManager sensorManager;
    public SensorListener listener;             //传感器监听者
    public long shakeInterval = 1000L;          //两次回调之间的最小间隔
    public float shakeDegree = 15.0f;           //晃动采样的阀值，该值越小越灵敏
    public boolean registered;
    /**
     * Volatile because it is written on the sensor callback thread and may be read elsewhere.
     */
    public volatile long lastShakeTime;         //记录晃动的时间

    /**
     * The context is used only to fetch the SensorManager; getInstance ignores any context passed
     * after the first call.
     */
    public ShakeSensorManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static ShakeSensorManager getInstance(Context context) {
        if (null == instance) {
            instance = new ShakeSensorManager(context);
        }
        return instance;
    }

    public interface SensorListener {
        void onSensorChanged(float xDegree, float yDegree, float zDegree);
        /**
         * A value outside 10 to 100 is ignored by setShakeDegree, and the previous threshold
         * stays.
         */
        int getShakeDegree();
    }

    public List<SensorListener> listenerList = Collections.synchronizedList(
            new ArrayList<SensorListener>());

    /**
     * 注册
     */
    private void register() {
        // The flag prevents a second registration for the same listener object when more listeners
        // are added.
        if (!registered) {
            registered = true;
            ReaperLog.debugWithTag(TAG, "registerListener register");
            SensorManager sensorManager = this.sensorManager;
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            ReaperLog.debugWithTag(TAG, "registerListener already register, ignore");
        }
    }

    /**
     * 取消注册
     */
    private void unregister() {
        if (registered) {
            registered = false;
            ReaperLog.debugWithTag(TAG, "registerListener unregister");
            sensorManager.unregisterListener(this);
        } else {
            ReaperLog.debugWithTag(TAG, "registerListener already unregister, ignore");
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {

            float absX = Math.abs(values[0]);
            float absY = Math.abs(values[1]);
            float absZ = Math.abs(values[2]);

            // Accelerometer values include gravity in m/s², so a device lying still reads about
            // 9.8 on one axis; the default of 15 needs extra motion. Example: readings of -3, 16
            // and 8 fire with absolute values 3, 16 and 8.
            if (absX > shakeDegree || absY > shakeDegree || absZ > shakeDegree) {
                ReaperLog.debugWithTag(TAG, "sensor degree value == [" + values[0] + ", " + values[1] + ", " +
                        values[2] + "], shakeDegree: " + shakeDegree);
                if (null != listener) {
                    // The gap must be strictly greater than the interval. With 1000 ms, an event
                    // 500 ms after the last callback is dropped. The time is stamped after the
                    // callback returns.
                    if (System.currentTimeMillis() - lastShakeTime > shakeInterval) {
                        listener.onSensorChanged(absX, absY, absZ);
                        lastShakeTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 移除传感器监听者
     *
     * @param sensorListener 监听者
     */
    public synchronized void removeSensorListener(final SensorListener sensorListener) {
        // A null or unknown listener is ignored, so removing the same listener twice is harmless.
        if (sensorListener == null || !listenerList.contains(sensorListener)) {
            ReaperLog.debugWithTag(TAG, "removeSensorListener sensorListenerList not contains " +
                    "sensorListener: " + sensorListener);
            return;
        }
        ReaperLog.debugWithTag(TAG, "removeSensorListener sensorListener: " + sensorListener);
        listenerList.remove(sensorListener);
        // When the list empties, the listener field still refers to the removed listener, but no
        // events arrive until a new listener is added and replaces it.
        if (listenerList.isEmpty()) {
            unregister();
        } else {
            // Because add appends to the end and remove keeps the order, the last element is the
            // most recently added listener that remains. If its degree is out of range, the old
            // threshold stays.
            listener = listenerList.get(listenerList.size() - 1);
            setShakeDegree(listener.getShakeDegree());
        }
    }

    /**
     * 设置新的传感器监听者
     *
     * @param sensorListener 监听者
     */
    public synchronized void addSensorListener(final SensorListener sensorListener) {
        if (sensorListener == null || listenerList.contains(sensorListener)) {
            ReaperLog.debugWithTag(TAG, "addSensorListener sensorListenerList contains " +
                    "sensorListener: " + sensorListener);
            return;
        }
        ReaperLog.debugWithTag(TAG, "addSensorListener sensorListener: " + sensorListener);
        // The new listener becomes active at once; earlier listeners stay in the list as
        // fallbacks.
        listenerList.add(sensorListener);
        this.listener = sensorListener;
        setShakeDegree(listener.getShakeDegree());
        register();

    }

    private void setShakeDegree(final float degree) {
        ReaperLog.debugWithTag(TAG, "setShakeDegree degree: " + degree);
        // Example: a degree of 8 or 120 is ignored, while 20 becomes the new threshold.
        if (degree < 10 || degree > 100) {
            return;
        }
        shakeDegree = degree;
    }
}
