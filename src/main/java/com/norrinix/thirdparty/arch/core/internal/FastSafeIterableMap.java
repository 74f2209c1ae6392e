package com.norrinix.thirdparty.arch.core.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Same as {@link SafeIterableMap}, but has O(1) {@link #putIfAbsent(Object, Object)} and
 * {@link #remove(Object)}.
 * <p>
 * It means:
 * 1) Faster when using listener map and needs to check if such listener already exists;
 * 2) Faster when deleting observers;
 */
public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    /**
     * Mirrors every entry of the base list for O(1) lookup; each add and remove must update both.
     */
    public HashMap<K, Entry<K, V>> mHashMap = new HashMap<>();

    /**
     * Returns the entry added before the entry for the given key, or null if the key is absent.
     */
    public Map.Entry<K, V> ceil(K k) {
        if (contains(k)) {
            // Returns the previous link, not a key-ordered ceiling.
            return mHashMap.get(k).mPrevious;
        }
        return null;
    }

    @Override
    public V putIfAbsent(K key, V v) {
        // An existing value is returned and left unchanged.
        Entry<K, V> current = get(key);
        if (current != null) {
            return current.mValue;
        }
        // put returns the new list entry, which is the one indexed here.
        mHashMap.put(key, put(key, v));
        return null;
    }

    @Override
    public V remove(K key) {
        // Unlinks from the base list first, then drops the index entry.
        V removed = super.remove(key);
        mHashMap.remove(key);
        return removed;
    }

    @Override
    public Entry<K, V> get(K k) {
        return mHashMap.get(k);
    }

    /**
     * Returns {@code true} if this iterable map contains the specified key.
     *
     * @param key The key, whose presence in this iterable map is to be tested
     * @return {@code true} if this map contains the specified key.
     */
    public boolean contains(K key) {
        return mHashMap.containsKey(key);
    }
}
