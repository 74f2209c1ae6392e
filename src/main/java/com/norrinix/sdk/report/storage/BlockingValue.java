/*
 * Holds a value that is published once and lets any number of threads block until it is there.
 * setValue keeps the first non-null value and wakes all waiters. awaitValue returns at once when a
 * value exists; otherwise it waits on the shared condition under the same lock.
 */
package com.norrinix.sdk.report.storage;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingValue<T> {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = this.lock.newCondition();
    public volatile T value;

    public final void setValue(T value) {
        // This check runs without the lock, and the volatile field makes a value stored by another
        // thread visible here. The check is repeated under the lock so that two racing setters
        // cannot both store a value.
        if (this.value != null) {
            return;
        }
        this.lock.lock();
        try {
            if (this.value != null) {
                return;
            }
            this.value = value;
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final T awaitValue() throws InterruptedException {
        if (this.value != null) {
            return this.value;
        }
        this.lock.lock();
        try {
            if (this.value != null) {
                return this.value;
            }
            // The loop covers spurious wakeups and also a setValue(null) call, which signals but
            // leaves the field null, so waiters go back to sleep.
            while (this.value == null) {
                this.condition.await();
            }
            return this.value;
        } finally {
            this.lock.unlock();
        }
    }
}
