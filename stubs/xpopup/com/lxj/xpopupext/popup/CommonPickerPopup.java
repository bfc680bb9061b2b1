// Replacement for the unserved XPopupExt library: a popup picking one string of a list on a wheel.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends PickerPopup {
    private final NumberPicker wheel;
    private final List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;

    public CommonPickerPopup(Context context) {
        super(context);
        // This stub draws the list on a platform NumberPicker. XPopupExt's own popup uses its
        // WheelView, so the wheel looks and scrolls differently.
        wheel = addWheel();
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        data.clear();
        data.addAll(list);
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, data.size() - 1));
        wheel.setDisplayedValues(data.isEmpty() ? new String[]{""} : data.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(currentItem, data.size() - 1)));
    }

    @Override
    protected void onConfirm(View view) {
        if (listener != null && !data.isEmpty()) {
            listener.onItemSelected(wheel.getValue(), data.get(wheel.getValue()));
        }
    }

    @Override
    protected void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
