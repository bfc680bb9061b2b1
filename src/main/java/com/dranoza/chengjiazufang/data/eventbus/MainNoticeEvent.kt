/*
 * Wraps a single integer position as a Parcelable event. writeToParcel stores that one Int, and
 * the Parcel constructor reads it back, so the two must stay in step if fields are ever added.
 */
package com.dranoza.chengjiazufang.data.eventbus

import android.os.Parcel
import android.os.Parcelable

data class MainNoticeEvent(
    var position: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<MainNoticeEvent> {
        override fun createFromParcel(parcel: Parcel): MainNoticeEvent {
            return MainNoticeEvent(parcel)
        }

        override fun newArray(size: Int): Array<MainNoticeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
