// Replacement for the unserved XPopupExt library: what a CommonPickerPopup tells.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
