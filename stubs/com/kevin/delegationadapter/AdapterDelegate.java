// Stands in for com.kevin.delegationadapter.AdapterDelegate (the DelegationAdapter library,
// not served by Maven Central here): one kind of row of a DelegationAdapter. Written from the
// app's callers; the item class a delegate serves is read from its type argument T.
package com.kevin.delegationadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    private final String tag;
    private Class<?> itemClass;

    public AdapterDelegate() {
        this("");
    }

    /** A delegate added with a tag; the tag names it among delegates of the same item class. */
    public AdapterDelegate(String tag) {
        this.tag = tag == null ? "" : tag;
    }

    public String getTag() {
        return tag;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position, T item);

    /** Called only for items of this delegate's item class; true claims the row. */
    public boolean isForViewType(T item, int position) {
        return true;
    }

    /** The class bound to T by the concrete delegate, or Object when it can't be told. */
    final Class<?> getItemClass() {
        if (itemClass == null) {
            itemClass = resolveItemClass(getClass());
        }
        return itemClass;
    }

    private static Class<?> resolveItemClass(Class<?> type) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> c = type; c != null && c != AdapterDelegate.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType p = (ParameterizedType) sup;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                Type a = args[i];
                if (a instanceof TypeVariable && bindings.containsKey(a)) {
                    a = bindings.get(a);
                }
                bindings.put(vars[i], a);
            }
        }
        Type t = bindings.get(AdapterDelegate.class.getTypeParameters()[0]);
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return Object.class;
    }
}
