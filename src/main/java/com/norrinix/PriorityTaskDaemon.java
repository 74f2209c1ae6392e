/*
 * A single worker thread takes PriorityTask objects from a priority queue, highest priority first,
 * and runs each one to completion before the next. LooperTask adapts a WorkItem: the daemon runs
 * the item's background work, then LooperTask stores the result and timing and sends MSG_NOTIFY to
 * its NotifyHandler. That handler calls the TaskListener on either the main looper or the
 * ReaperNotifyThread looper. The thread must be started before queued tasks run; quitAndWait stops
 * it by setting a flag, waking take() with a dummy task and joining.
 */
package com.norrinix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.norrinix.common.Device;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

public final class PriorityTaskDaemon extends Thread {

    public static final String TAG = "PriorityTaskDaemon";
    /**
     * Set from a system property at the start of run(), so it stays false until the daemon thread
     * starts.
     */
    public static boolean DBG;
    public PriorityBlockingQueue<PriorityTask> queue;
    /**
     * Only checked between tasks; setting it does not interrupt a running task or a blocked
     * take().
     */
    public boolean stopped = false;

    public PriorityTaskDaemon() {
        super(TAG);
        // 20 is only the initial capacity; the queue grows without bound. take() returns the
        // largest value first, so 16 runs before 0, and 0 before -16. Subtraction cannot overflow
        // within the accepted -16..16 range.
        queue = new PriorityBlockingQueue<PriorityTask>(20,
                new Comparator<PriorityTask>() {
                    @Override
                    public int compare(PriorityTask lhs, PriorityTask rhs) {
                        return rhs.getPriority() - lhs.getPriority();
                    }
                });
    }

    public static boolean isDebug() {
        return DBG;
    }

    private boolean isStopped() {
        return stopped;
    }

    /**
     * Overwrites the task's own priority with PRIORITY_LOWEST, so a task built with 16 is still
     * queued at -16, behind all others.
     */
    public boolean submitTask(PriorityTask task) {
        task.assignPriority(task, PriorityTask.PRIORITY_LOWEST);
        return enqueue(task);
    }

    /**
     * Must be called from another thread, because join() from the daemon itself would wait
     * forever. Tasks ranked below the wake-up task are left in the queue and never run.
     */
    public void quitAndWait() {
        stopped = true;
        // redundant task, just let take() unblock this process.
        queue.offer(new PriorityTask(PriorityTask.PRIORITY_HIGHEST) {
            @Override
            public Object runInBackground() {
                return null;
            }
        });

        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets the flag. A thread blocked in take() keeps waiting until some task arrives, and
     * that task then runs before the loop exits.
     */
    public void requestStop() {
        stopped = true;
    }

    @Override
    public void run() {
        DBG = Device.getBooleanSystemProperty("debug.reaper.core.log", false);
        ReaperLog.debugWithTag(TAG, "work thread start running");
        PriorityTask task = null;
        while (!isStopped()) {
            try {
                task = queue.take();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (task == null) {
                continue;
            }

            // Runs synchronously here, so a slow task delays every queued task.
            PriorityTask.execute(task);
        }
    }

    public boolean enqueue(PriorityTask task) {
        if (task == null) {
            return false;
        }
        if (!task.canRun()) {
            return false;
        }
        // Accepts exactly -16 or any value from 0 to 16. For example, -16 and 5 pass, while -1 and
        // 17 are rejected.
        if (task.getPriority() != PriorityTask.PRIORITY_LOWEST
                && (task.getPriority() < PriorityTask.PRIORITY_DEFAULT
                || task.getPriority() > PriorityTask.PRIORITY_HIGHEST)) {
            return false;
        }

        queue.offer(task);
        return true;
    }

    /**
     * remove pending task if priority task not running.
     * @param task task to be remove.
     */
    public void remove(PriorityTask task) {
        if (!task.isRunning()) {
            // A taken task is already out of the queue. remove() matches by equals, which
            // PriorityTask does not override, so only the same instance is removed.
            queue.remove(task);
        }
    }

    public int size() {
        return queue.size();
    }

    /**
     * Both methods run on the NotifyHandler's looper, onTaskResult then onComplete, once per
     * finished LooperTask.
     */
    public interface TaskListener {
        void onTaskResult(LooperTask task, Object result, PriorityTaskDaemon.TaskTiming timing);

        void onComplete();
    }

    public static class NotifyHandler extends Handler {
        public TaskListener listener;
        public LooperTask task;
        /**
         * Message codes; only MSG_NOTIFY triggers the listener, and MSG_FINISH is ignored.
         */
        public static final int MSG_NOTIFY = 0xa1;
        public static final int MSG_FINISH = 0xa2;

        public NotifyHandler(Looper looper, LooperTask task, TaskListener listener) {
            super(looper);
            this.task = task;
            this.listener = listener;
        }

        public TaskListener getListener() {
            return listener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NOTIFY:
                    if (DBG) {
                        ReaperLog.errorWithTag(TAG, "handleMessage. mNotifyHandler MSG_NOTIFY: " + this
                                + ", task: " + task);
                    }
                    // Reads the result and timing that onResult stored before the message was
                    // sent.
                    listener.onTaskResult(task, task.getResult(task), task.getTiming(task));
                    listener.onComplete();
                    break;

                case MSG_FINISH:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unit of work wrapped by a LooperTask. runInBackground and onFinish both run on the daemon
     * thread, with onFinish right after the work and before the listener is notified.
     */
    public static abstract class WorkItem {
        public LooperTask task = null;

        public static LooperTask bindTask(WorkItem i, LooperTask t) {
            i.task = t;
            return t;
        }

        public LooperTask getTask() {
            return this.task;
        }

        public abstract Object runInBackground();

        public abstract void onFinish();

        /**
         * Needs a bound task first, or this throws NullPointerException. The new task notifies on
         * the same looper as the bound one.
         */
        public LooperTask createTask(int priority, WorkItem i, TaskListener l) {
            return new LooperTask(priority, i, l, task.getNotifyHandler(task).getLooper());
        }
    }

    public static class LooperTask extends PriorityTask {

        public WorkItem workItem;
        public Object result = null;
        public TaskTiming timing = null;
        public NotifyHandler notifyHandler;

        public LooperTask(LooperTask task) {
            // Copies priority, work item, listener and looper, then rebinds the work item to this
            // new task.
            this(task.getPriority(), task.getWorkItem(), task.getCallback(), task.getHandler().getLooper());
        }

        public LooperTask(int priority, WorkItem workItem, TaskListener l) {
            // On a thread without a looper, myLooper() is null, and the constructor below uses
            // ReaperNotifyThread instead.
            this(priority, workItem, l, Looper.myLooper());
        }

        public LooperTask(int priority, WorkItem workItem, TaskListener l, Looper looper) {
            super(priority);
            Looper targetLooper = looper;
            // Only the main looper is kept; any other looper, or null, is swapped for
            // ReaperNotifyThread's. Listeners therefore run on one of those two threads.
            if (Looper.getMainLooper() != looper) {
                targetLooper = ReaperNotifyThread.getInstance().getLooper();
                if (isDebug()) {
                    ReaperLog.errorWithTag(TAG, "create looper: " + targetLooper+ ", task: " + this);
                }
            } else if (isDebug()) {
                ReaperLog.errorWithTag(TAG, "looper: " + looper + ", task: " + this);
            }

            notifyHandler = new NotifyHandler(targetLooper, this, l);
            if (isDebug()) {
                ReaperLog.errorWithTag(TAG, "mNotifyHandler: " + notifyHandler + ", threadId: " + notifyHandler.getLooper().getThread().getId());
            }

            this.workItem = workItem;
            WorkItem.bindTask(workItem, this);
        }

        public static Object getResult(LooperTask t) {
            return t.result;
        }

        public static TaskTiming getTiming(LooperTask t) {
            return t.timing;
        }

        public static NotifyHandler getNotifyHandler(LooperTask t) {
            return t.notifyHandler;
        }

        private Handler getHandler() {
            return notifyHandler;
        }

        private TaskListener getCallback() {
            return notifyHandler.getListener();
        }

        private WorkItem getWorkItem() {
            return workItem;
        }

        @Override
        public void onBeforeRun() {
            super.onBeforeRun();
        }

        @Override
        public boolean canRun() {
            super.canRun();
            // The parent's answer is ignored; the task can run only if the handler has a looper.
            return notifyHandler.getLooper() != null;
        }

        public void setWorkItem(WorkItem workItem) {
            this.workItem = workItem;
        }

        @Override
        public Object runInBackground() {
            // A null work item yields a null result, and the listener is still notified.
            return workItem != null ? workItem.runInBackground() : null;
        }

        @Override
        public void onResult(Object result, TaskTiming timing) {
            super.onResult(result, timing);
            if (workItem != null) {
                workItem.onFinish();
            }

            // Stored before the message is sent, so the handler thread sees them when it handles
            // MSG_NOTIFY.
            this.result = result;
            this.timing = timing;
            if (isDebug()) {
                ReaperLog.errorWithTag(TAG, "onFinishInThread. mNotifyHandler: " + notifyHandler + ", task: " + this);
            }
            notifyHandler.sendEmptyMessage(NotifyHandler.MSG_NOTIFY);
            if (isDebug()) {
                ReaperLog.errorWithTag(TAG, "onFinishInThread. send Message MSG_NOTIFY");
            }
        }

        public LooperTask createTask(int priority, WorkItem i, TaskListener l) {
            return new LooperTask(priority, i, l, notifyHandler.getLooper());
        }
    }

    /**
     * Base task: execute runs onBeforeRun, runInBackground and onResult in that order on the
     * calling thread. running is true only around runInBackground.
     */
    public static abstract class PriorityTask {
        public static final int PRIORITY_LOWEST = -16;
        public static final int PRIORITY_DEFAULT = 0;
        public static final int PRIORITY_HIGHEST = 16;
        public int id;
        public int priority;
        public boolean running;

        public PriorityTask(int priority) {
            this.priority = priority;
            this.running = false;
        }

        public static void execute(PriorityTask task) {
            task.runTask();
        }

        private void runTask() {
            onBeforeRun();
            running = true;
            TaskTiming timing = new TaskTiming();
            // If this throws, running stays true and onResult is skipped. The exception propagates
            // out of the daemon's run(), which ends the thread.
            Object result = runInBackground();
            TaskTiming.finish(timing);
            running = false;
            onResult(result, timing);
        }

        public void onBeforeRun() {
        }

        public boolean canRun() {
            return true;
        }

        public int getPriority() {
            return priority;
        }

        public boolean isRunning() {
            return running;
        }

        public static int assignPriority(PriorityTask task, int priority) {
            task.priority = priority;
            return priority;
        }

        /**
         * The queue orders a task when it is inserted, so set the priority before enqueueing.
         */
        public void setPriority(int p) {
            priority = p;
        }

        public abstract Object runInBackground();

        public void onResult(Object result, TaskTiming timing) {
        }
    }

    /**
     * Measures with SystemClock.currentThreadTimeMillis, which counts only the running thread's
     * CPU time. A task that sleeps 100 ms therefore reports an elapsed time close to 0.
     */
    public static class TaskTiming {
        public long startTime = 0;
        public long endTime = 0;
        public long elapsed = 0;

        public TaskTiming() {
            startTime = SystemClock.currentThreadTimeMillis();
        }

        public static void finish(TaskTiming t) {
            t.recordEnd();
        }

        private void recordEnd() {
            endTime = SystemClock.currentThreadTimeMillis();
            elapsed = endTime - startTime;
        }
    }
}
