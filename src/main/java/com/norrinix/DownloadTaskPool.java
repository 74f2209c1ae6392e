package com.norrinix;

import com.norrinix.thirdparty.filedownloader.BaseDownloadTask;

import java.util.LinkedHashMap;

/**
 * APP下载任务管理
 */
public class DownloadTaskPool {

    public static final String TAG = "DownloadTaskManager";
    /**
     * Insertion order keeps the first key as the oldest queued task, which is the one
     * startNextDownloadTask picks.
     */
    public LinkedHashMap<String, BaseDownloadTask> taskMap =
            new LinkedHashMap<String, BaseDownloadTask>();

    public DownloadTaskPool() {
        ReaperLog.debugWithTag(TAG, "Init download task manager.");
    }

    /**
     * Add task to task manager
     *
     * @param taskId           the task id
     * @param baseDownloadTask the base download task
     */
    public synchronized void addTask(String taskId, BaseDownloadTask baseDownloadTask) {
        ReaperLog.debugWithTag(TAG, "addTask. uuid: " + taskId);
        // Adding an existing id again replaces its task but keeps its original queue position.
        taskMap.put(taskId, baseDownloadTask);
    }


    /**
     * Remove task from task manager.
     *
     * @param taskId the task id
     */
    public synchronized void removeTask(String taskId) {
        ReaperLog.debugWithTag(TAG, "removeTask. uuid: " + taskId);
        taskMap.remove(taskId);
    }


    /**
     * Gets download task.
     *
     * @param taskId the task id
     * @return the download task
     */
    public BaseDownloadTask getTask(String taskId) {
        BaseDownloadTask baseDownloadTask = taskMap.get(taskId);
        ReaperLog.debugWithTag(TAG, "getTask. uuid: " + taskId + ", baseDownloadTask: " + baseDownloadTask);
        return baseDownloadTask;
    }

    /**
     * Start next download task.
     */
    public synchronized void startNextDownloadTask() {
        if (taskMap.isEmpty()) {
            ReaperLog.debugWithTag(TAG, "startNextDownLoadTask. Tasks Map is empty");
        } else {
            // This starts the oldest entry but leaves it in the map. Only removeTask takes it out.
            String taskId = taskMap.keySet().iterator().next();
            taskMap.get(taskId);
            BaseDownloadTask baseDownloadTask = taskMap.get(taskId);
            if (baseDownloadTask != null) {
                ReaperLog.debugWithTag(TAG, "startNextDownLoadTask. success. uuid: " + taskId);
                baseDownloadTask.start();
            } else {
                ReaperLog.debugWithTag(TAG, "startNextDownLoadTask. task is null. uuid: " + taskId);
            }
        }

    }

    /**
     * start download task.
     */
    public synchronized void startDownloadTask() {
        int size = taskMap.size();
        ReaperLog.debugWithTag(TAG, "startDownloadTask. size: " + size);
        // A task starts here only when the map holds exactly one entry, i.e. the one just added to
        // an empty pool. Otherwise nothing is started.
        if (size == 1) {
            startNextDownloadTask();
        }
    }
}
