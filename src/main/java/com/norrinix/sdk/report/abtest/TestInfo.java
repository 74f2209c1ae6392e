/*
 * Holds one test's names, ids, plan index, variables and metric names, and either moves it between
 * processes as a Parcelable or renders it as JSON for logging. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so adding or reordering a field means changing
 * both together.
 */
package com.norrinix.sdk.report.abtest;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestInfo implements Parcelable {
    public String testName;
    public String planName;
    public int planIndex;
    public String testId;
    public String planId;
    public Bundle vars;
    public String[] metric;
    public boolean isJoinTest = false;

    public TestInfo() {
    }

    /**
     * Must mirror writeToParcel field for field; a mismatch would shift every later read.
     */
    public TestInfo(Parcel in) {
        testName = in.readString();
        planName = in.readString();
        planIndex = in.readInt();
        testId = in.readString();
        planId = in.readString();
        vars = in.readBundle();
        metric = in.createStringArray();
        // The boolean travels as one byte: 1 for true, 0 for false.
        isJoinTest = in.readByte() != 0;
    }

    public static final Creator<TestInfo> CREATOR = new Creator<TestInfo>() {
        @Override
        public TestInfo createFromParcel(Parcel in) {
            return new TestInfo(in);
        }

        @Override
        public TestInfo[] newArray(int size) {
            return new TestInfo[size];
        }
    };

    public final JSONObject toJson() throws JSONException {
        JSONObject testJson = new JSONObject();
        // putOpt skips null values, so absent strings are left out of the JSON, while planIndex
        // and isJoinTest are always written.
        testJson.putOpt("testId", testId);
        testJson.putOpt("planId", planId);
        testJson.putOpt("testName", testName);
        testJson.putOpt("planName", planName);
        testJson.putOpt("planIndex", planIndex);
        testJson.putOpt("isJoinTest", isJoinTest);
        if (metric != null) {
            JSONArray metricJson = new JSONArray();
            for (String m : metric) {
                metricJson.put(m);
            }
            testJson.putOpt("metric", metricJson);
        }
        testJson.putOpt("vars", ABTestUtil.bundleToJson(vars));
        return testJson;
    }

    /**
     * Copies the bundle into a new map and returns a read-only view of that copy, or null when
     * vars is null. Later changes to the bundle are not reflected in the returned map.
     */
    public synchronized Map<String, Object> getVars() {
        if (vars == null) return null;
        Map<String, Object> valueMap = new HashMap<>();
        for (String key: vars.keySet()) {
            Object keyValue = vars.get(key);
            valueMap.put(key, keyValue);
        }
        return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = toJson();
            // Indent of 2 for readable logs; a JSON failure is logged and toString returns null.
            return jsonObject.toString(2);
        } catch (Throwable th) {
            ABTestLog.logException("error dump testinfo.", th);
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exceptions while writing are logged rather than thrown to the caller.
        try {
            dest.writeString(testName);
            dest.writeString(planName);
            dest.writeInt(planIndex);
            dest.writeString(testId);
            dest.writeString(planId);
            dest.writeBundle(vars);
            dest.writeStringArray(metric);
            dest.writeByte((byte) (isJoinTest ? 1 : 0));
        } catch (Throwable th) {
            ABTestLog.logException("writeToParcel", th);
        }
    }
}
