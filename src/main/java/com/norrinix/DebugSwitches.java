/*
 * Plain mutable holder of four string switches, with setters for all four, getters for only
 * logEnabled and debugMode, and a toString that prints all four for logging. Values are stored
 * exactly as given, so a null or unexpected string stays as it is; nothing here parses or checks
 * them.
 */
package com.norrinix;

/**
 * One row of the runtime property table as RuntimePropertyStore reads it (its columns are put
 * into these four fields; SwitchCache reads debugMode as the key and logEnabled as the value).
 */
public class DebugSwitches {

    public String runtimeSwitch;
    public String logEnabled;
    public String debugMode;
    public String ignoreAbroad;

    public void setRuntimeSwitch(String runtimeSwitch) {
        this.runtimeSwitch = runtimeSwitch;
    }

    public void setLogEnabled(String logEnabled) {
        this.logEnabled = logEnabled;
    }

    public String getLogEnabled() {
        return logEnabled;
    }

    public void setDebugMode(String debugMode) {
        this.debugMode = debugMode;
    }

    public String getDebugMode() {
        return debugMode;
    }

    public void setIgnoreAbroad(String ignoreAbroad) {
        this.ignoreAbroad = ignoreAbroad;
    }

    @Override
    public String toString() {
        return "DebugSwitches{runtimeSwitch='" + runtimeSwitch + "', logEnabled='" + logEnabled
                + "', debugMode='" + debugMode + "', ignoreAbroad='" + ignoreAbroad + "'}";
    }
}
