/*
 * Carries a house event made of a name, two nullable integer codes and an extra string, and turns
 * it into a Parcel and back. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them. Each nullable Int is stored as a 0/1 presence flag, and the value
 * follows only when the flag is 1.
 */
package com.dranoza.chengjiazufang.data.eventbus

import android.os.Parcel
import android.os.Parcelable

data class HouseEvent(
    var houseName: String? = null,
    var type: Int? = -1,
    var landRefresh: Int? = -1,
    var extra: String? = null
) : Parcelable {
    /**
     * A 0 flag yields null without reading a value, so a null type or landRefresh comes back as
     * null rather than the -1 default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseName)
        // A presence flag precedes the nullable type value
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeInt(if (landRefresh == null) 0 else 1)
        landRefresh?.let { parcel.writeInt(it) }
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseEvent> {
        override fun createFromParcel(parcel: Parcel): HouseEvent {
            return HouseEvent(parcel)
        }

        override fun newArray(size: Int): Array<HouseEvent?> {
            return arrayOfNulls(size)
        }
    }
}
