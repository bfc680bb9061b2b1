/*
 * Describes one cell of a grid list: a view type, the span it takes, display text, an optional
 * image id, a colour flag and two extra strings. Each constructor derives spanCount from viewType
 * against a 24-column total. The setters let later code change either value without recomputing
 * the other.
 */
package com.dranoza.chengjiazufang.data.response;

public class GrideData {

    public int viewType;
    public int spanCount;
    public String data;
    public String Edit_text = "";
    public int imgviewId;
    public Boolean color;
    public String ascription = "";
    public String storeId = "";

    public GrideData(int viewType, String data, int imgviewId, String ascription) {
        this.viewType = viewType;
        // Computed as 24 / viewType, so viewType 1 gives 24, 2 gives 12 and 3 gives 8. viewType 5
        // truncates to 4, and viewType 0 throws ArithmeticException.
        this.spanCount = 24 / viewType;
        this.data = data;
        // The colour flag starts false here; only the third constructor takes it as an argument.
        this.color = false;
        this.imgviewId = imgviewId;
        this.ascription = ascription;

    }

    /**
     * Leaves imgviewId at 0, because this constructor takes no image argument; storeId comes from
     * the caller instead.
     */
    public GrideData(int viewType, String data, String ascription, String storeId) {
        this.viewType = viewType;
        this.spanCount = 24 / viewType;
        this.data = data;
        this.color = false;
        this.ascription = ascription;
        this.storeId = storeId;


    }

    /**
     * Same spanCount rule as the other constructors, with the colour flag supplied by the caller
     * and imgviewId left at 0.
     */
    public GrideData(boolean color, int viewType, String data, String ascription, String storeId) {
        this.viewType = viewType;
        this.spanCount = 24 / viewType;
        this.data = data;
        this.color = color;
        this.ascription = ascription;
        this.storeId = storeId;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Changing viewType here does not update spanCount, so call setSpanCount as well to keep the
     * two matched.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getImgviewId() {
        return imgviewId;
    }

    public void setImgviewId(int imgviewId) {
        this.imgviewId = imgviewId;
    }

    public Boolean getColor() {
        return color;
    }

    public void setColor(Boolean color) {
        this.color = color;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEdit_text() {
        return Edit_text;
    }

    public void setEdit_text(String edit_text) {
        Edit_text = edit_text;
    }

    public String getAscription() {
        return ascription;
    }

    public void setAscription(String ascription) {
        this.ascription = ascription;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
