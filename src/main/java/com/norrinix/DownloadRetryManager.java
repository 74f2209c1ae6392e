/*
 * Retries ad resource downloads that could not start on the current network, holding them in a
 * synchronized list until a connectivity broadcast reports a suitable network. addTask first tries
 * the download at once through retryTask; only when that declines is the request queued and the
 * connectivity receiver registered. Each broadcast with a nonzero network type calls
 * retryForNetwork, which starts and dequeues eligible requests and unregisters the receiver once
 * the queue is empty. setCacheManager must be called before any task is added, since both retry
 * paths start downloads through cacheManager.
 */
package com.norrinix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norrinix.cache.AdCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadRetryManager {
    public static final String TAG = "DownloadRetryScheduler";
    public final Context context;
    public List<RetryRequest> retryTasks;
    public AdCacheManager cacheManager;

    public static DownloadRetryManager instance;
    public boolean registered = false;


    /**
     * Bundles a download url, its ad record and the network type tag recorded for that download;
     * it does not override equals, so the queue's duplicate check compares object identity.
     */
    public static class RetryRequest {
        public String url;
        public AdInfoCache adInfo;
        public int downloadNetwork;

        public RetryRequest(String url, AdInfoCache adInfo, int downloadNetwork) {
            this.url = url;
            this.adInfo = adInfo;
            this.downloadNetwork = downloadNetwork;
        }

        public static int getDownloadNetwork(RetryRequest retryTask) {
            return retryTask.downloadNetwork;
        }

        public static String getUrl(RetryRequest retryTask) {
            return retryTask.url;
        }

        public static AdInfoCache getAdInfo(RetryRequest retryTask) {
            return retryTask.adInfo;
        }

        @Override
        public String toString() {
            return "RetryTask{" +
                    "mDownloadNetwork='" + downloadNetwork + '\'' +
                    ", mAdInfo=" + adInfo +
                    ", mUrl=" + url +
                    '}';
        }
    }

    public DownloadRetryManager(Context context) {
        this.context = context;
        retryTasks = Collections.synchronizedList(new ArrayList<RetryRequest>());
    }

    /**
     * The context from the first call is kept for the life of the instance and used for both
     * registering and unregistering the receiver; later contexts are ignored.
     */
    public static DownloadRetryManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRetryManager(context);
        }

        return instance;
    }

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int networkType = NetworkUtils.getNetworkType(context);
                if (networkType != 0) {
                    retryForNetwork(networkType);
                }
            }
        }
    };

    /**
     * Returns false without starting when getNetworkType reports 0, or when it reports 5 and the
     * task's tag is 1 or 6; in every other case it starts the download and returns true.
     */
    private boolean retryTask(RetryRequest task) {
        int networkType = NetworkUtils.getNetworkType(context);
        if (networkType == 0) {
            ReaperLog.debugWithTag(TAG, "[retryTask] no network, not retry download now!");
            return false;
        }
        if (networkType == 5
                && (RetryRequest.getDownloadNetwork(task) == 1
                || RetryRequest.getDownloadNetwork(task) == 6)) {
            ReaperLog.debugWithTag(TAG, "[retryTask] network is mobile, but download network is wifi or ethernet, not retry download now!");
            return false;
        }
        this.cacheManager.startDownload(RetryRequest.getUrl(task), RetryRequest.getAdInfo(task));
        return true;
    }

    public void setCacheManager(AdCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public void addTask(RetryRequest task) {
        if (!retryTask(task)) {
            if (!retryTasks.contains(task)) {
                ReaperLog.debugWithTag(TAG, "[addTask] add retry task: " + task);
                retryTasks.add(task);
            }

            if (!retryTasks.isEmpty()) {
                registerConnectivityListener();
            }
        }
    }

    /**
     * The registered flag keeps this from calling unregisterReceiver on a receiver that is not
     * registered, which Android rejects with IllegalArgumentException;
     * registerConnectivityListener uses the same flag to avoid registering twice.
     */
    private void unregisterConnectivityListener() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(connectivityReceiver);
            ReaperLog.debugWithTag(TAG, "unregister connectivity change listener");
        } else {
            ReaperLog.debugWithTag(TAG, "not register connectivity change listener, ignore unregister");
        }
    }

    /**
     * Network 1 or 6 selects every queued task, network 5 selects those not tagged 1 or 6, and any
     * other type selects none. Example: tags 1, 2 and 5 on network 5 start the tasks tagged 2 and
     * 5 and leave the one tagged 1 queued, with the receiver still registered. Eligible tasks are
     * copied out first so the queue is not changed while it is being walked.
     */
    public void retryForNetwork(final int networkType) {
        List<RetryRequest> retryTaskList = new ArrayList<>();
        if (networkType == 1 || networkType == 6) {
            retryTaskList.addAll(retryTasks);
        } else if (networkType == 5) {
            for (RetryRequest t : retryTasks) {
                if (RetryRequest.getDownloadNetwork(t) == 1 || RetryRequest.getDownloadNetwork(t) == 6) {
                    continue;
                }
                retryTaskList.add(t);
            }
        }

        for (RetryRequest task : retryTaskList) {
            retryTasks.remove(task);
            cacheManager.startDownload(RetryRequest.getUrl(task), RetryRequest.getAdInfo(task));
        }
        retryTaskList.clear();
        if (retryTasks.isEmpty()) {
            unregisterConnectivityListener();
        }
    }

    private void registerConnectivityListener() {
        if (!registered) {
            registered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(connectivityReceiver, intentFilter);
            ReaperLog.debugWithTag(TAG, "register connectivity change listener");
        } else {
            ReaperLog.debugWithTag(TAG, "already register connectivity change listener, ignore");
        }
    }
}
