// Plain stand-in for the Baidu map SDK's UiSettings. This plain map has no pan or zoom gestures (taps
// always reach the click listeners), so the switch is only kept.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
