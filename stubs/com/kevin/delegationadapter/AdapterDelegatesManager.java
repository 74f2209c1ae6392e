// Stands in for the delegates manager of the DelegationAdapter library (not served by Maven
// Central here): keeps the registered delegates in order and picks one per item.
package com.kevin.delegationadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterDelegatesManager {

    private final List<AdapterDelegate<?, ?>> delegates = new ArrayList<>();
    private final boolean hasConsistItemType;
    private final Map<Class<?>, Integer> typeByClass = new HashMap<>();

    /**
     * @param hasConsistItemType every item of one class takes the same delegate, so the choice
     *                           is made once per class instead of once per position.
     */
    public AdapterDelegatesManager(boolean hasConsistItemType) {
        this.hasConsistItemType = hasConsistItemType;
    }

    public void addDelegate(AdapterDelegate<?, ?> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate is null");
        }
        delegates.add(delegate);
        typeByClass.clear();
    }

    /** The view type of the item: the index of the first delegate whose item class and isForViewType take it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int getItemViewType(Object item, int position) {
        Class<?> key = item == null ? Void.class : item.getClass();
        if (hasConsistItemType) {
            Integer cached = typeByClass.get(key);
            if (cached != null) {
                return cached;
            }
        }
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate delegate = delegates.get(i);
            Class<?> itemClass = delegate.getItemClass();
            boolean classFits = item == null ? itemClass == Object.class : itemClass.isInstance(item);
            if (classFits && delegate.isForViewType(item, position)) {
                if (hasConsistItemType) {
                    typeByClass.put(key, i);
                }
                return i;
            }
        }
        throw new IllegalStateException("No AdapterDelegate added for item " + item + " at position " + position);
    }

    public AdapterDelegate<?, ?> getDelegate(int viewType) {
        return viewType >= 0 && viewType < delegates.size() ? delegates.get(viewType) : null;
    }
}
