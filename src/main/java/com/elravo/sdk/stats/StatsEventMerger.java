/*
 * Collects up to two statistics events and merges their parameters into a single event tagged with
 * this merger's action. Callers add events first, then call mergeEvents. For "tm", "ctm" and
 * "cost", a clash is kept apart by a prefix; for any other key, the later event overwrites the
 * earlier one.
 */
package com.elravo.sdk.stats;

import com.elravo.sdk.common.model.StatsEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StatsEventMerger {
    private static final String TAG = "sdk-wa-mrs";
    /**
     * For these keys, a second value gets the source event's action plus "_" as a prefix, so both
     * values survive the merge.
     */
    private static final Set<String> MERGEABLE_KEYS = new HashSet<>();

    static {
        MERGEABLE_KEYS.add("tm");
        MERGEABLE_KEYS.add("ctm");
        MERGEABLE_KEYS.add("cost");
    }

    private final List<StatsEvent> events = new ArrayList<>();
    private final String action;

    public StatsEventMerger(String action) {
        this.action = action;
    }

    /**
     * Only the first two events are stored. Once the list holds two, setMerger is called on the
     * event just passed in, linking it back to this merger.
     */
    public void addEvent(StatsEvent event) {
        if (this.events.size() < 2) {
            this.events.add(event);
        }
        if (this.events.size() == 2) {
            event.setMerger(this);
        }
    }

    /**
     * Example: event with action "a" has tm=5 and x=1, and event "b" has tm=7 and x=2. The result
     * is tm=5, b_tm=7, x=2. Keys and values are cast to String, so a parameter of any other type
     * fails with ClassCastException.
     */
    public StatsEvent mergeEvents() {
        StatsEvent mergedEvent = new StatsEvent();
        for (StatsEvent event : this.events) {
            Iterator iterator = event.getParams().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // keys already present are kept apart by prefixing the source event's action
                if (MERGEABLE_KEYS.contains(entry.getKey()) && mergedEvent.containsKey((String) entry.getKey())) {
                    mergedEvent.put(event.getAction() + "_" + (String) entry.getKey(), (String) entry.getValue());
                    continue;
                }
                mergedEvent.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Written after all parameters, so it replaces any "ev_ac" an added event carried.
        mergedEvent.put("ev_ac", this.action);
        return mergedEvent;
    }
}
