package com.norrinix;

/**
 * An event that EventTracker tracks under its own name, with the ad's parameters (nothing in the tree adds more).
 */
public class AdRequestDeviceStatusEvent extends EventPayload {
}
