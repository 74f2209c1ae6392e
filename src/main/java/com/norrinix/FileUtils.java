/*
 * Reads and writes small text files in the app's private files directory, and works out how many
 * whole days lie between the stored activation time and the last action time. readFile and
 * writeFile work through Context file streams, and getActivationDays builds on both stored files,
 * so it returns 0 until both have been written.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static String TAG = "FileUtils";


    /**
     * 找一下本地文件是否存在
     */
    public static boolean fileExists(Context context, String fileName) {

        // The path is built under getFilesDir, the same directory that openFileInput and
        // openFileOutput use, so this check matches the files read and written below.
        String path = context.getFilesDir().getAbsolutePath() + "/" + fileName;
        File file = new File(path);
        boolean result = file.exists();

        ReaperLog.debugWithTag(TAG, file.getAbsolutePath() + " isFileExit in data/data: " + result);
        return result;
    }

    /**
     * 读取文件
     */
    public static String readFile(Context context, String fileName) {

        //先判断文件是否存在
        if (!fileExists(context, fileName)) {     //文件不存在
            ReaperLog.errorWithTag(TAG, "readeFileData2Data fail " + ",the reson is : " + fileName + " is not exit in /data/data");
            return null;
        }


        /**
         * 读取文件 (data/data/包名/files/...)
         */

        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        String temp = null;
        try {

            // Bytes are copied in 1024-byte chunks until read returns -1, then turned into a
            // String with the platform default charset.
            fis = context.openFileInput(fileName);
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) { //从输入流里面读数据
                bos.write(buffer, 0, len);
            }
            temp = bos.toString();
            ReaperLog.debugWithTag(TAG, fileName + " readeFileData2Data success , the result is : " + temp);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "readeFileData2Data fail " + ",the reson is : " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();  //关闭输入流
                }
                if (bos != null) {
                    bos.close();  //关闭输出流
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        // Returns null when the file is missing or reading fails; an empty file gives an empty
        // string.
        return temp;
    }

    public static boolean writeFile(Context context, String fileName, String data) {
        boolean result = false;
        FileOutputStream fos = null;
        try {

            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing content of the file
            // instead of appending to it.
            fos = context.openFileOutput(fileName, 0);
            fos.write(data.getBytes());
            ReaperLog.debugWithTag(TAG, fileName + " writeFileData2Data success , the data is : " + data);
            // Set only after the write succeeds; a null data argument throws inside the try, and
            // the method then returns false.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            ReaperLog.debugWithTag(TAG, fileName + " writeFileData2Data fail");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public static int millisToDays(long millis) {
        // Integer division drops any partial day: 129,600,000 ms (a day and a half) gives 1, and a
        // negative gap rounds toward zero.
        return new Long(millis / (1000 * 60 * 60 * 24)).intValue();
    }

    public static int getActivationDays(Context context) {

        int days = 0;
        ReaperLog.debugWithTag(TAG, "Gets the activation days from local");
        String localActiveTimeStamp = FileUtils.readFile(context, Constants.ACTIVE_DATA_FILE);
        String lastActionTime = FileUtils.readFile(context, Constants.ACTION_DATA_FILE);

        // The activation file holds a JSON object with the timestamp under ACTIVE_TIME_STAMP_KEY,
        // while the action file holds the bare millisecond number. For example, active 1,000,000
        // and action 173,800,000 differ by 172,800,000 ms, giving 2 days. A missing file or a
        // parse error leaves the result at 0.
        if (!TextUtils.isEmpty(localActiveTimeStamp) && !TextUtils.isEmpty(lastActionTime)) {
            try {
                JSONObject activeTimeObj = JSON.parseObject(localActiveTimeStamp);
                String timeStamp = activeTimeObj.getString(Constants.ACTIVE_TIME_STAMP_KEY);
                long activeTime = Long.parseLong(timeStamp);
                long actionTime = Long.parseLong(lastActionTime);
                days = millisToDays(actionTime - activeTime);
                ReaperLog.debugWithTag(TAG, "active_time_stamp : " + DateUtils.formatTimestamp(activeTime) + " , action_time_stamp : " + DateUtils.formatTimestamp(actionTime) + " , day : " + days);
            } catch (Exception e) {
                ReaperLog.errorWithTag(TAG, "number format exception");
                e.printStackTrace();
            }
        } else {
            ReaperLog.debugWithTag(TAG, "active_data or action_data is null");
        }
        return days;

    }

}
