// Stand-in for the Glide 4 DataSource that com.norrinix calls under its shaded name (see Glide).
package com.norrinix.thirdparty.glide.load;

public enum DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public static DataSource of(com.bumptech.glide.load.DataSource real) {
        return real == null ? null : valueOf(real.name());
    }
}
