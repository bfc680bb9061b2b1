// Plain stand-in for the Baidu search SDK's PoiInfo: one point of interest of a search answer.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {
    public String name;
    public String address;
    public String area;
    public LatLng location;
    PoiDetailInfo poiDetailInfo;

    public PoiInfo() {
    }

    /** Filled when the search asked for details (scope 2), else null. */
    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only name, address, area, location and the detail distance and tag are written; the SDK's
     * PoiInfo carries further fields, such as uid and city, that this stub lacks.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeString(area);
        out.writeInt(location == null ? 0 : 1);
        if (location != null) {
            out.writeDouble(location.latitude);
            out.writeDouble(location.longitude);
        }
        out.writeInt(poiDetailInfo == null ? 0 : 1);
        if (poiDetailInfo != null) {
            out.writeInt(poiDetailInfo.distance);
            out.writeString(poiDetailInfo.tag);
        }
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            PoiInfo info = new PoiInfo();
            info.name = in.readString();
            info.address = in.readString();
            info.area = in.readString();
            if (in.readInt() == 1) {
                info.location = new LatLng(in.readDouble(), in.readDouble());
            }
            if (in.readInt() == 1) {
                info.poiDetailInfo = new PoiDetailInfo();
                info.poiDetailInfo.distance = in.readInt();
                info.poiDetailInfo.tag = in.readString();
            }
            return info;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
