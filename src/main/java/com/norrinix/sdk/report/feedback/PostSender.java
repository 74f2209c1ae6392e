/*
 * Contract for sending a payload string and exposing a retry count; HttpPostSender implements it.
 */
package com.norrinix.sdk.report.feedback;

import android.content.Context;

import java.io.IOException;

public interface PostSender {
    public PostResult send(Context context, String data)
            throws IOException;

    public int getRetryCount();
}
