/*
 * All tasks share one cached pool, which reuses idle threads and creates new ones when none are
 * free; execute returns at once.
 */
package com.norrinix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work that may block (network sends): one shared pool.
 */
public class TaskRunner {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
