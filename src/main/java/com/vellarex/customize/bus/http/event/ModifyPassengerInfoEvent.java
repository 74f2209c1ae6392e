/*
 * Immutable wrapper: info is set once in the constructor and getInfo returns that same reference,
 * so a listener sees the object the poster passed.
 */
package com.vellarex.customize.bus.http.event;

import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo;

/**
 * A passenger's details were edited: carries the new details.
 */
public class ModifyPassengerInfoEvent {

    private final ModifyPassengerInfo info;

    public ModifyPassengerInfoEvent(ModifyPassengerInfo info) {
        this.info = info;
    }

    public ModifyPassengerInfo getInfo() {
        return info;
    }
}
