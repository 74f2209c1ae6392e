/*
 * Runs a slot's ad loaders one after another until enough adapters are collected. attachTasks
 * queues the loaders and registers this object as their chain listener, and startFirstTask starts
 * the head of the queue. Each load or failure callback goes to tryComplete, which pools adapters
 * from all loaders and sorts them. It then either reports the result or starts the next queued
 * loader. The callback is cleared after a final report, so a finished run reports once.
 */
package com.elravo.sdk.business.fetchad.ssp;

import com.elravo.api.AdError;
import com.elravo.apm.model.CtType;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdLoadCallback;
import com.elravo.sdk.business.fetchad.AdLoader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class SerialFetchService implements SerialStrategy, ChainedLoader.ChainListener {

    private static final String TAG = "SdkSerialService";

    private final AdRequestContext context;
    /**
     * Holds loaders not yet started. startFirstTask polls from it, and tryComplete treats an empty
     * queue as no loader left.
     */
    private final Queue<AdLoader> pendingTasks = new ArrayDeque<>();
    private final String requestKey;
    /**
     * Holds every attached loader, started or not; adapters are always pooled from this full list.
     */
    private List<AdLoader> adTasks;
    private final Map<String, String> slotParams = new HashMap<>();
    private AdLoadCallback listener;

    public SerialFetchService(AdRequestContext context, AdLoadCallback callback) {
        this.context = context;
        listener = callback;
        // Parent key shared by the tracker span and every started loader.
        requestKey = context.getSlotKey() + "-1";

        slotParams.put("slot_id", context.getSlotKey());
        slotParams.put("level_node_type", "1");
    }

    @Override
    public SerialStrategy attachTasks(List<AdLoader> fetchAdElements) {
        adTasks = fetchAdElements;
        for (AdLoader task : fetchAdElements) {
            if (task instanceof ChainedLoader) {
                ((ChainedLoader) task).setChainListener(this);
            }
            pendingTasks.offer(task);
        }
        return this;
    }

    @Override
    public void startFirstTask() {
        context.recordStage(46);
        // Runs on each call, so a tracker start is issued for the first loader and again for each
        // next loader that tryComplete starts.
        context.getTracker().start(CtType.areaBid, requestKey, slotParams);

        AdLoader task = pendingTasks.poll();
        if (task != null) {
            task.setParentKey(requestKey);
            task.startLoad();
        }
    }

    @Override
    public boolean canFinishSerial(AdLoader task, boolean isSuccess, AdnResult result) {
        int needNum = context.getRequestInfo().getRequestCount();
        List<AdnAdapter> ads = new ArrayList<>();
        for (AdLoader adTask : adTasks) {
            ads.addAll(adTask.getAdapters());
        }
        // Example: a request count of 3 with loaders holding 2 and 1 adapters gives 3 >= 3, which
        // is true.
        return ads.size() >= needNum;
    }

    @Override
    public void onTaskLoaded(AdRequestContext context, AdLoader task, List<AdnAdapter> ads) {
        this.context.recordStage(47);
        tryComplete(context, task);
    }

    @Override
    public void onTaskFailed(AdRequestContext context, AdLoader task, AdError error) {
        this.context.recordStage(48);
        tryComplete(context, task);
    }

    public void tryComplete(AdRequestContext context, AdLoader task) {
        // When the request info reports an empty custom request count, failure is reported with a
        // null error, and no loader is released and the listener is not cleared.
        if (this.context.getRequestInfo().isCustomAdnRequestCountEmpty() && listener != null) {
            listener.onTaskFailed(this.context, task, (AdError) null);
            return;
        }
        int requestNum = this.context.getRequestInfo().getRequestCount();
        List<AdnAdapter> ads = new ArrayList<>();
        for (AdLoader adTask : adTasks) {
            ads.addAll(adTask.getAdapters());
        }
        FetchAdExecutor.sortAdapterList(ads);

        // Example: a request count of 2 with pooled adapters [a, b, c] after sorting passes [a, b]
        // to the listener.
        if (ads.size() >= requestNum) {
            releaseTasks();
            List<AdnAdapter> resultAdapters = truncateAds(ads, requestNum);
            if (listener != null) {
                context.getTracker().endAsChild(CtType.fetchAd.type, requestKey, null);
                listener.onTaskLoaded(context, task, resultAdapters);
            }
            listener = null;
        } else if (pendingTasks.isEmpty()) {
            // Reached when there are fewer adapters than requested and no loader is left. Whatever
            // was pooled is delivered, or the current loader's error is reported if nothing was
            // pooled.
            releaseTasks();
            if (listener != null) {
                if (!ads.isEmpty()) {
                    context.getTracker().endAsChild(CtType.fetchAd.type, requestKey, null);
                    listener.onTaskLoaded(context, task, ads);
                } else {
                    listener.onTaskFailed(this.context, task, task.getError());
                }
            }
            listener = null;
        } else {
            // Still short with loaders left, so the next queued loader starts.
            startFirstTask();
        }
    }

    private List<AdnAdapter> truncateAds(List<AdnAdapter> ads, int max) {
        // Returns the same list when it is within the limit; otherwise returns a new list of the
        // first max items.
        if (ads.size() <= max) {
            return ads;
        }
        List<AdnAdapter> result = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            result.add(ads.get(i));
        }
        return result;
    }

    private void releaseTasks() {
        // State 1 is set on every loader once the run finishes, from either final branch.
        for (AdLoader task : adTasks) {
            task.setState(1);
        }
    }
}
