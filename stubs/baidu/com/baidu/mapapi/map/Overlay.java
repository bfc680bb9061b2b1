// Plain stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap, with its extra-info Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    /** Takes the overlay off its map; does nothing when it is already off (e.g. after clear()). */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    /** The very Bundle that was set, not a copy. */
    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    void changed() {
        if (map != null) {
            map.invalidate();
        }
    }
}
