/*
 * Keeps a per-slot, in-memory cache of reward records and answers reward queries and consumption
 * requests against it. Records enter through recordReward, called with an ad adapter, and through
 * successful network query results that carry a "reward_bean". Each query runs as a QueryTask,
 * which fans out through AsyncRewardsQuery and waits for the expected number of results or a
 * 30-second timeout. It then reports every cached rewarded record for the slot. consumeReward
 * removes records once the caller has used them, and each record added or removed is sent as a
 * stats event.
 */
package com.elravo.sdk.business.rewards;

import android.util.Log;

import com.elravo.api.IRewardConsumeCallback;
import com.elravo.api.IRewardsQueryCallback;
import com.elravo.baseutil.CollectionUtils;
import com.elravo.baseutil.StringUtils;
import com.elravo.baseutil.ThreadUtils;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.service.SdkService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoQueryCenter {

    private static final String TAG = "RewardVideoQueryCenter";
    /**
     * The map is concurrent, but the ArrayList values are not. They are changed only inside the
     * instance lock, in cacheBean and consumeReward, and finish reads them under the same lock.
     */
    private Map<String, List<RewardQueryBean>> rewardBeansBySlot = new ConcurrentHashMap<>();
    private final AsyncRewardsQuery asyncQuery = new AsyncRewardsQuery();

    private RewardVideoQueryCenter() {}

    /**
     * The instance is built by class initialization on the first getInstance call, so every caller
     * shares one cache.
     */
    private static class SingletonHolder {
        private static final RewardVideoQueryCenter INSTANCE = new RewardVideoQueryCenter();
    }

    public static final RewardVideoQueryCenter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each call gets its own task, so the counter, finished flag and expected count of one query
     * never mix with another's.
     */
    public void query(AdRequestContext requestContext) {
        new QueryTask(requestContext).execute();
    }

    private class QueryTask {

        /**
         * This is the number of results the task waits for. It stays at its default 0 until
         * queryRewards returns.
         */
        private int adnCount;

        private AdRequestContext engineContext;

        public QueryTask(AdRequestContext context) {
            this.engineContext = context;
        }

        /**
         * Does nothing if the request has no query callback. Otherwise the caller's callback is
         * called at most once, either through finish or by the timeout, because both first claim
         * the finished flag with getAndSet.
         */
        public void execute() {
            final IRewardsQueryCallback callback = engineContext.getQueryCallback();
            if (callback == null) {
                RunLog.e(TAG, "queryRewards: callback is null");
                return;
            }
            final AtomicInteger count = new AtomicInteger(0);
            final AtomicBoolean finished = new AtomicBoolean(false);
            IRewardsQueryCallback queryCallback = new IRewardsQueryCallback() {
                @Override
                public void onResult(int errorCode, int priority, Map<String, Object> mapData) {
                    count.incrementAndGet();
                    // The bean is taken out of the map, so the copy that finish makes of mapData
                    // does not carry it.
                    if (mapData != null && mapData.get("reward_bean") instanceof RewardQueryBean && errorCode == 0) {
                        cacheBean((RewardQueryBean) mapData.remove("reward_bean"));//成功的缓存起来
                    }
                    // The code, priority and map of whichever result arrives last are the ones
                    // passed to finish.
                    if (count.get() >= adnCount) {
                        if (!finished.getAndSet(true)) {
                            finish(errorCode, priority, mapData, callback);
                        }
                    }
                }
            };
            adnCount = asyncQuery.queryRewards(engineContext, queryCallback);
            Log.i(TAG, "query 异步请求adn个数:" + adnCount);
            // When no configuration qualifies, queryRewards has already fired the wrapper
            // synchronously while adnCount was 0, so finish ran then. This check then finds the
            // flag set and does not call finish again.
            if (adnCount <= 0) {
                if (!finished.getAndSet(true)) {
                    finish(3, -1, null, callback);
                }
            }
            // reports a timeout unless a result was delivered within 30 seconds
            Runnable timeoutCallback = new Runnable() {
                @Override
                public void run() {
                    if (finished.getAndSet(true)) {
                        return;
                    }
                    // A timeout reports -2 directly and skips finish, so cached rewards are not
                    // included.
                    callback.onResult(-2, -1, null);
                }
            };
            // The timer is posted even when the query already finished; the flag check turns it
            // into a no-op.
            ThreadUtils.postDelayed(1, timeoutCallback, 30000L);
        }


        /**
         * The result is 0 when the slot's cache holds any rewarded record and 1 otherwise,
         * whatever the incoming errorCode. It includes records cached by recordReward and by
         * earlier queries. Example: cached a(rewarded, time 100, type 0), b(not rewarded),
         * c(rewarded, time 200, type 2) give reward_success_id "a,c,", completeTime 200 and
         * reward_type 2.
         */
        private void finish(int errorCode, int priority, Map<String, Object> mapData, IRewardsQueryCallback callback) {
            JSONArray successlist = new JSONArray();
            StringBuilder successRewardSids = new StringBuilder();
            long completeTime = 0;
            int rewardType = -1;
            String slotKey = engineContext.getSlotKey();
            List<RewardQueryBean> list = rewardBeansBySlot.get(slotKey);
            // This lock is the same instance lock that cacheBean and consumeReward hold, so the
            // list cannot change during the loop.
            synchronized (RewardVideoQueryCenter.this) {
            if (!CollectionUtils.isEmpty(list)) {
                for (RewardQueryBean bean : list) {
                    if (bean.rewarded) {
                        successlist.put(RewardQueryBean.toJson(bean));
                        successRewardSids.append(bean.sid).append(",");
                        if (bean.rewardTime > 0) {
                            // A later positive time in list order overwrites an earlier one.
                            // Because cacheBean appends, this is the most recently cached rewarded
                            // record.
                            completeTime = bean.rewardTime;
                        }
                        if (bean.rewardType >= 0) {
                            // Keeps the largest non-negative reward type; it stays -1 when no
                            // rewarded record has a type.
                            rewardType = rewardType > bean.rewardType ? rewardType : bean.rewardType;
                        }
                    }
                }
            }
            }
            Map<String, Object> notifyData = new HashMap<>();
            if (mapData != null) {
                notifyData.putAll(mapData);
            }
            boolean success = successlist.length() > 0;
            if (success) {
                try {
                    JSONObject rewardData = new JSONObject();
                    rewardData.put("reward_success_id", successRewardSids.toString());
                    rewardData.put("reward_info_list", successlist);
                    if (rewardType >= 0) {
                        rewardData.put("reward_type", rewardType);
                    }
                    notifyData.put("reward_data", rewardData);
                    notifyData.put("completeTime", completeTime);
                    notifyData.put("code", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onResult(0, priority, notifyData);
            } else {
                callback.onResult(1, priority, notifyData);
            }
        }
    }

    /**
     * Overwrites the reward time read by fromAdapter with the current time, and sets the flag and
     * type, which fromAdapter leaves unset.
     */
    public void recordReward(AdnAdapter adapter, boolean rewarded) {
        if (adapter == null) {
            return;
        }
        RewardQueryBean bean = RewardQueryBean.fromAdapter(adapter);
        bean.rewarded = rewarded;
        bean.rewardTime = System.currentTimeMillis();
        bean.rewardType = adapter.getAdInfo().getRewardType();
        cacheBean(bean);
    }

    private static int parseRewardType(Object value) {
        if (value instanceof HashMap) {
            Object obj = ((HashMap) value).get(RewardQueryBean.REWARD_TYPE);
            if (obj instanceof Integer) {
                return (int) obj;
            }
        }
        return -1;
    }


    /**
     * A record whose sid is already cached for the slot is removed and the new one is appended, so
     * a re-recorded session moves to the end of the list. Every accepted bean is reported with
     * isAdd true.
     */
    private synchronized void cacheBean(RewardQueryBean bean) {
        if (bean == null) {
            return;
        }
        String slotKey = bean.slotKey;
        boolean isAdd = false;
        if (!rewardBeansBySlot.containsKey(slotKey)) {
            List<RewardQueryBean> list = new ArrayList<>();
            list.add(bean);
            rewardBeansBySlot.put(slotKey, list);
            isAdd = true;
            reportQuery(bean, isAdd);
            Log.i(TAG, "add rewardQueryBean:" + bean.slotKey + " sid:" + bean.sid);
        } else {
            List<RewardQueryBean> list = rewardBeansBySlot.get(slotKey);
            if (list == null) {
                return;
            }
            RewardQueryBean removeBean = null;
            for (RewardQueryBean item : list) {
                if (StringUtils.equals(item.sid, bean.sid)) {
                    removeBean = item;
                    break;
                }
            }
            if (removeBean != null) {
                list.remove(removeBean);
            }
            list.add(bean);
            isAdd = true;
            reportQuery(bean, isAdd);
            Log.i(TAG, "add rewardQueryBean:" + bean.slotKey + " sid:" + bean.sid);
        }
    }

    /**
     * Calls back 0 when nothing is cached for the slot, or when an empty sid clears the whole
     * slot. For a comma-separated sid list it calls back 1 only if at least one cached record
     * matched. Example: cached a, b, c with sid "a,c" removes a and c, keeps b, and calls back 1.
     */
    public synchronized void consumeReward(String slotKey, String sid, IRewardConsumeCallback callback) {
        List<RewardQueryBean> list = rewardBeansBySlot.get(slotKey);
        if (CollectionUtils.isEmpty(list)) {
            Log.i(TAG, "rewardConsumeSuccess 本地无缓存slot：" + slotKey);
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        if (StringUtils.isEmpty(sid)) {
            Log.i(TAG, "rewardConsumeSuccess 领奖完消费整个slotkey：" + slotKey);
            List<RewardQueryBean> removeList = rewardBeansBySlot.remove(slotKey);
            if (removeList != null) {
                for (RewardQueryBean bean : removeList) {
                    reportQuery(bean, false);
                }
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        } else {
            List<String> sidList = Arrays.asList(StringUtils.split(sid, ","));
            Iterator<RewardQueryBean> iterator = list.iterator();
            // Matches are gathered first and removed after the loop, because removing through the
            // list during iteration would break the iterator.
            List<RewardQueryBean> removeList = new ArrayList<>();
            boolean success = false;
            while (iterator.hasNext()) {
                RewardQueryBean bean = iterator.next();
                String sessionId = bean.sid;
                if (sidList.contains(sessionId)) {
                    success = true;
                    reportQuery(bean, false);
                    Log.i(TAG, "rewardConsumeSuccess 领奖完消费单个sid：" + sessionId);
                    removeList.add(bean);
                }
            }
            for (RewardQueryBean rewardQueryBean : removeList) {
                list.remove(rewardQueryBean);
            }
            if (callback != null) {
                callback.onResult(success ? 1 : 0);
            }
        }
    }

    /**
     * Flattens the bean's JSON form into string parameters, then sets the identifying fields again
     * under their report names and adds isAdd. The result is sent as the "reward_query" event in
     * the "fetchad" category.
     */
    private void reportQuery(RewardQueryBean bean, boolean isAdd) {
        if (bean == null) {
            return;
        }
        Map<String, String> statParams = new HashMap<>();

        JSONObject json = RewardQueryBean.toJson(bean);
        if (null != json) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    Object value = json.get(name);
                    if (value instanceof String) {
                        statParams.put(name, (String) value);
                    } else {
                        // Only reward_type is written as an int by toJson, so this converts it
                        // back to a string.
                        statParams.put(name, String.valueOf(value));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        statParams.put("pub", bean.slotKey);
        statParams.put("placement_id", bean.placementId);
        statParams.put("session_id", bean.sid);
        statParams.put(RewardQueryBean.ADN_ID, String.valueOf(bean.adnId));
        statParams.put(RewardQueryBean.REWARD_TYPE, String.valueOf(bean.rewardType));
        statParams.put("isAdd", String.valueOf(isAdd));
        SdkService.getAdContext().getStatsManager().report("fetchad", "reward_query", statParams);
    }
}
