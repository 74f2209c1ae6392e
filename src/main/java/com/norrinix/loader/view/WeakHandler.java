/*
 * Runs on the given Looper and passes each message to a MessageSender that it reaches through a
 * WeakReference.
 */
package com.norrinix.loader.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that keeps its receiver weakly, so a pending message does not keep a view alive.
 */
public class WeakHandler extends Handler {

    public interface MessageSender {
        void sendMessage(Message msg);
    }

    public final WeakReference<MessageSender> mSender;

    public WeakHandler(Looper looper, MessageSender sender) {
        super(looper);
        mSender = new WeakReference<>(sender);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageSender sender = mSender.get();
        // Once the sender has been garbage-collected, messages are dropped silently, so the caller
        // must keep its own strong reference for delivery to continue.
        if (sender != null) {
            sender.sendMessage(msg);
        }
    }
}
