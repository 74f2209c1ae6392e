/*
 * Runs a named business step for an ad request. It finds the component for the name, checks that
 * the component is enabled for the request's slot, runs it over the candidate adapters and logs
 * the outcome. Components are built lazily and cached by name in a concurrent map inside a
 * process-wide singleton, so later lookups reuse them. An unknown name or a disabled component
 * gives a failed result with a code rather than an exception.
 */
package com.elravo.sdk.business.fetchad.comps;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class BusinessCompManager {

    public static final String TAG = "BusinessCompManager";

    /**
     * Holds only names that resolved to a component; a name with no match is never stored, so it
     * is checked again on each call.
     */
    private final ConcurrentHashMap<String, BusinessComp> compsByName = new ConcurrentHashMap<>();

    public static BusinessCompManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A failed lookup gives CODE_NOT_FOUND and a disabled component gives CODE_NOT_ALLOWED.
     * Otherwise the component's own result replaces the default entirely, so process must return a
     * non-null result because its fields are read for the log line.
     */
    public BusinessResult handleBusiness(String compName, AdRequestContext mAdContext, List<AdnAdapter> candidates) {
        BusinessResult businessResult = new BusinessResult();
        BusinessComp businessComp = getComp(compName, mAdContext);
        if (businessComp == null) {
            businessResult.success = false;
            businessResult.resultCode = BusinessResult.CODE_NOT_FOUND;
        } else {
            if (!businessComp.isEnabled(mAdContext)) {
                businessResult.success = false;
                businessResult.resultCode = BusinessResult.CODE_NOT_ALLOWED;
            } else {
                businessResult = businessComp.process(mAdContext, candidates);
            }
        }
        RunLog.i(TAG, String.format(Locale.getDefault(), "handleBusiness: %s, result:%s, code:%d", compName, businessResult.success, businessResult.resultCode));
        return businessResult;
    }

    /**
     * Only the PriorityModifyComp name maps to a component and any other name returns null. This
     * instance is built here, apart from PriorityModifyComp.getInstance(), and is then served from
     * the cache.
     */
    public BusinessComp getComp(String compName, AdRequestContext mAdContext) {
        if (!compsByName.containsKey(compName)) {
            BusinessComp businessComp;
            switch (compName) {
                case PriorityModifyComp.NAME:
                    businessComp = new PriorityModifyComp();
                    break;
                default:
                    businessComp = null;
                    break;
            }
            if (businessComp != null) {
                compsByName.put(compName, businessComp);
            }
        }
        return compsByName.get(compName);
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialised, on the
     * first getInstance() call.
     */
    private static final class SingletonHolder {
        private static final BusinessCompManager INSTANCE = new BusinessCompManager();
    }
}
