/*
 * Captures the delegate's current test list once, at construction, and answers variable lookups
 * and test queries from that fixed array. The typed getters share one private lookup that scans
 * tests in array order and returns the first test's value for a key. Any failure, including a
 * value of the wrong type, is logged and the caller's default is returned instead. Joining a test
 * is passed back to the same delegate.
 */
package com.norrinix.sdk.report.abtest;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ABTestSnapshot {

    /**
     * Kept so joinTest can reach the API later; null makes joinTest a logged no-op.
     */
    public final ABTestApi apiDelegate;

    public final TestInfo[] testInfoArray;

    public ABTestSnapshot(ABTestApi apiDelegate) {
        this.apiDelegate = apiDelegate;
        if (apiDelegate != null) {
            // Read once here, so tests the API updates afterwards are not seen by this snapshot.
            this.testInfoArray = apiDelegate.getCurrentTests();
        } else {
            this.testInfoArray = null;
        }
    }

    /**
     * Returns the value from the first test whose vars contain the key, so when two tests define
     * the same key the earlier one in the array wins. Returns null when the array is null or
     * empty, or when no test has the key. A test with null vars throws here, and the typed getters
     * turn that into their default.
     */
    private Object getVar(String key) throws Throwable {
        if (this.testInfoArray != null && this.testInfoArray.length > 0) {
            for (TestInfo testInfo : testInfoArray) {
                if (testInfo.vars.containsKey(key)) {
                    return testInfo.vars.get(key);
                }
            }
        }
        return null;
    }

    public boolean getBooleanVar(String key, boolean defaultValue) {
        boolean ret = defaultValue;
        try {
            Object retObj = getVar(key);
            if (retObj != null) {
                // A value stored as anything other than Boolean throws ClassCastException here,
                // which the catch turns into the default.
                ret = ((Boolean) retObj);
            }
        } catch (Throwable th) {
            ABTestLog.logException("getBooleanVar", th);
        }
        ABTestLog.logDebug(String.format(Locale.getDefault(),
                "getBooleanVar,key:%s,defaultValue:%s", key, defaultValue));
        return ret;
    }

    public double getDoubleVar(String key, double defaultValue) {
        double ret = defaultValue;
        try {
            Object retObj = getVar(key);
            if (retObj != null) {
                // Only a boxed Double casts; for example an Integer 3 throws ClassCastException
                // and the default is returned, not 3.0.
                ret = ((Double) retObj);
            }
        } catch (Throwable th) {
            ABTestLog.logException("getStringVar", th);
        }
        ABTestLog.logDebug(String.format(Locale.getDefault(),
                "getDoubleVar,key:%s,defaultValue:%s", key, defaultValue));
        return ret;
    }

    public String getStringVar(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            Object retObj = getVar(key);
            if (retObj != null) {
                // Any stored type is accepted: a Double 2.5 becomes "2.5" and a Boolean true
                // becomes "true".
                ret = String.valueOf(retObj);
            }
        } catch (Throwable th) {
            ABTestLog.logException("getStringVar", th);
        }
        ABTestLog.logDebug(String.format(Locale.getDefault(),
                "getStringVar,key:%s,defaultValue:%s", key, defaultValue));
        return ret;
    }

    /**
     * 根据事件名，找到对应的test。
     * This method is deprecated. Please use ABTestSnapshot#getTests.
     *
     * @param eventName key
     * @return TestInfo
     */
    @Deprecated
    public TestInfo getTestByEventName(String eventName) {
        TestInfo testInfo = null;
        try {
            if (this.testInfoArray != null && this.testInfoArray.length > 0) {
                for (TestInfo currentTestInfo : testInfoArray) {
                    if (currentTestInfo.metric == null || currentTestInfo.metric.length <= 0) {
                        continue;
                    }
                    // The break only ends this inner loop, so the outer loop keeps going and a
                    // later test listing the same event replaces the earlier match.
                    for (String metric : currentTestInfo.metric) {
                        if (metric.equals(eventName)) {
                            testInfo = currentTestInfo;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ABTestLog.logException("getTestByEventName", th);
        }
        ABTestLog.logDebug(String.format(Locale.getDefault(),
                "getTestByEventName:%s,ret:%s", eventName, testInfo));
        return testInfo;
    }

    /**
     * 获取所有本地配置
     *
     * @return TestInfo[]
     */
    public TestInfo[] getTests() {
        // The JSON dump is only for the debug log; a failure while building it is logged and does
        // not change the returned value.
        try {
            String tests = null;
            if (this.testInfoArray != null) {
                JSONArray testsJson = new JSONArray();
                for (TestInfo test : testInfoArray) {
                    JSONObject jsonObject = test.toJson();
                    testsJson.put(jsonObject);
                }
                tests = testsJson.toString(2);
            }
            ABTestLog.logDebug(String.format(Locale.getDefault(), "getTests:%s", tests));
        } catch (Throwable th) {
            ABTestLog.logException("getTests debug error.", th);
        }
        // Returns the snapshot's own array, not a copy, so changing its elements changes what
        // later lookups here see.
        return testInfoArray;
    }

    public void joinTest(TestInfo testInfo) {
        if (testInfo == null) {
            ABTestLog.logDebug("joinTest: testInfo == null");
            return;
        }
        if (apiDelegate == null) {
            ABTestLog.logDebug("joinTest: apiDelegate == null");
            return;
        }
        apiDelegate.joinTest(testInfo);
        ABTestLog.logDebug("joinTest: " + testInfo.toString());
    }

}
