package com.dranoza.chengjiazufang.data.eventbus

import android.os.Parcel
import android.os.Parcelable

data class HouseEvent(
    var houseName: String? = null,
    var type: Int? = -1
) : Parcelable {
    /**
     * Reads in writeToParcel's order: name, then flag, then type only if the flag is nonzero. A
     * null type comes back null, not the default -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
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
