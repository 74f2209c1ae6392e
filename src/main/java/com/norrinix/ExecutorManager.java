/*
 * Provides one process-wide single-thread scheduled executor, so every task submitted through it
 * runs on the same worker thread, one at a time.
 */
package com.norrinix;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理
 */
public class ExecutorManager {

  //线程数设置为1，保证线程中任务依次执行
  public static final int THREAD_COUNT = 1;

  public final ScheduledThreadPoolExecutor executor
                                                            = new ScheduledThreadPoolExecutor(THREAD_COUNT);

  /**
   * 异步执行任务
   *
   * @param runnable
   */
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }

  /**
   * 异步执行任务
   *
   * @param runnable
   */
  public void executeDelayed(Runnable runnable, long seconds) {
    // The delay is in seconds, not milliseconds. With a single thread, a delayed task can start
    // late if another task is still running.
    executor.schedule(runnable, seconds, TimeUnit.SECONDS);
  }

  public Future<?> submit(Runnable runnable) {
    return executor.submit(runnable);
  }

  public static final class SingletonHolder {

    /**
     * Created when SingletonHolder is first used, which the JVM does once.
     */
    public static final ExecutorManager INSTANCE = new ExecutorManager();

    public static ExecutorManager getInstance() {
      return INSTANCE;
    }
  }

  public static ExecutorManager getInstance() {
    return ExecutorManager.SingletonHolder.getInstance();
  }
}
