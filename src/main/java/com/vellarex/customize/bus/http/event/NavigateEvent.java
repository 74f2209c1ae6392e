/*
 * Carries a single final tab index set at construction; nothing here checks it against the number
 * of tabs.
 */
package com.vellarex.customize.bus.http.event;

/**
 * Asks the main screen to show one of its tabs (position, 0-based), e.g. after a login.
 */
public class NavigateEvent {

    private final int position;

    public NavigateEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
