// Stand-in for the Baidu ad SDK's dislike reason (an ad service, not rebuilt here).
package com.baidu.mobads.sdk.api;

public class DislikeEvent {
    private final String name;

    DislikeEvent(String name) {
        this.name = name;
    }

    public String getDislikeName() {
        return name;
    }
}
