/*
 * Tracks the activation time and the last action time in two private files, and keeps a count of
 * whole days between them. refreshActiveState takes a server timestamp and a reset-day count. It
 * stores the first activation time, restarts that time when the user has been idle for at least
 * the reset-day count, records the new action time and recomputes the day count.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;

public class ReaperLocalActiveChecker {

    public static String TAG = "ReaperLocalActiveChecker";
    public Context context;
    public int activationDays = 0;
    public static ReaperLocalActiveChecker instance;

    public ReaperLocalActiveChecker(Context context) {
        this.context = context;
        // The count is read from the files once here, and after that it changes only through
        // refreshActiveState.
        activationDays = FileUtils.getActivationDays(context);
    }

    public static ReaperLocalActiveChecker getInstance(Context context) {

        // The instance keeps the first context passed to it; later contexts are ignored.
        if (instance == null) {
            instance = new ReaperLocalActiveChecker(context);
        }
        return instance;
    }

    public int getActivationDays() {
        return activationDays;
    }

    public void refreshActiveState(String timeStamp, String global_reset_day) {

        // When Device.C() returns a non-empty string, that string parsed by
        // DateUtils.parseDateToMillis replaces the timeStamp argument; a non-empty Device.q()
        // likewise replaces global_reset_day.
        if (!TextUtils.isEmpty(Device.C())) {
            timeStamp = DateUtils.parseDateToMillis(Device.C());
            ReaperLog.debugWithTag(TAG, "get test time_stamp : " + timeStamp);
        }

        if (!TextUtils.isEmpty(Device.q())) {
            global_reset_day = Device.q();
            ReaperLog.debugWithTag(TAG, "get test global_reset_day : " + global_reset_day);
        }

        if (!TextUtils.isEmpty(timeStamp)) {
            // saveActiveTime must run first: on a first run it creates the activation file that
            // checkResetDay reads; without it, checkResetDay would only log an error and skip
            // saving the action time.
            saveActiveTime(timeStamp, context);
            checkResetDay(context, global_reset_day, timeStamp);
        } else {
            ReaperLog.error("The time_stamp field is not returned");
        }


        // Recomputed after the writes, so the cached count reflects any new activation time or
        // action time.
        activationDays = FileUtils.getActivationDays(context);
    }

    public static void saveActiveTime(String timStamp, Context context) {

        JSONObject object = new JSONObject();
        object.put(Constants.ACTIVE_TIME_STAMP_KEY, timStamp);
        object.put(Constants.RESET_FLAG_KEY, Constants.RESET_FLAG_ACTIVE);

        //首次的ActiveTime需要存下来，文件已存在则不覆盖
        boolean isFileExit = FileUtils.fileExists(context, Constants.ACTIVE_DATA_FILE);
        // The first activation time stays fixed: an existing file, whether flagged active or
        // updated, is never overwritten here.
        if (!isFileExit) {
            FileUtils.writeFile(context, Constants.ACTIVE_DATA_FILE, object.toJSONString());
        }
    }

    public static void updateFirstTimeStamp(String timeStamp, Context context) {
        ReaperLog.debugWithTag(TAG, "updateFirstTimeStamp");
        JSONObject object = new JSONObject();
        object.put(Constants.ACTIVE_TIME_STAMP_KEY, timeStamp);
        // The updated flag makes later checkResetDay calls skip the idle check, while they still
        // record each action time.
        object.put(Constants.RESET_FLAG_KEY, Constants.RESET_FLAG_UPDATED);
        //写一个新的文件，使用新的timestamp
        FileUtils.writeFile(context, Constants.ACTIVE_DATA_FILE, object.toJSONString());
    }

    public static void saveLastActionTime(String actionTime, Context context) {
        FileUtils.writeFile(context, Constants.ACTION_DATA_FILE, actionTime);
    }

    public static void checkResetDay(Context context, String global_reset_day, String timeStamp) {

        String localActiveTimeStamp = FileUtils.readFile(context, Constants.ACTIVE_DATA_FILE);
        if (!TextUtils.isEmpty(localActiveTimeStamp)) {
            JSONObject activeTimeObj = JSON.parseObject(localActiveTimeStamp);

            String reset_flag = activeTimeObj.getString(Constants.RESET_FLAG_KEY);
            ReaperLog.debug("the reset_flag is : " + reset_flag);
            //只有"非重置使用周期更新"才能检查
            if (reset_flag.equals(Constants.RESET_FLAG_ACTIVE)) {
                String actionTime = FileUtils.readFile(context, Constants.ACTION_DATA_FILE);
                if (!TextUtils.isEmpty(actionTime)) {
                    try {
                        long lastActionTime = Long.parseLong(actionTime);
                        long responseTime = Long.parseLong(timeStamp);
                        // Idle days are the whole days from the stored last action time to the new
                        // timestamp. For example, a gap of 864,000,000 ms is 10 days; with
                        // global_reset_day 7, 10 >= 7 rewrites the activation file with the new
                        // timestamp, so the activation days fall to 0.
                        int ldle_day = FileUtils.millisToDays(responseTime - lastActionTime);
                        if (!TextUtils.isEmpty(global_reset_day)) {
                            int reset_day = Integer.parseInt(global_reset_day);
                            //当前使用周期超过重置周期,更新首次时间
                            if (ldle_day >= reset_day) {
                                updateFirstTimeStamp(timeStamp, context);
                            }
                            ReaperLog.debug("actionTime is : " + DateUtils.formatTimestamp(lastActionTime) + " , timeStamp is : " + DateUtils.formatTimestamp(responseTime) + " , global_reset_day is : " + reset_day + " , ldle_day is " + ldle_day);
                        } else {
                            ReaperLog.debugWithTag(TAG, "global_reset_day is null");
                        }

                    } catch (Exception e) {
                        // A number that fails to parse skips the reset, but the new action time
                        // below is still saved.
                        e.printStackTrace();
                    }
                } else {
                    ReaperLog.debugWithTag(TAG, "actionTime is null");
                }
            }
            // Runs for both flags, so once the activation file is readable, the last action time
            // moves to the current timestamp on every call.
            saveLastActionTime(timeStamp, context);

        } else {
            ReaperLog.errorWithTag(TAG, "the activetime is null");
        }


    }
}
