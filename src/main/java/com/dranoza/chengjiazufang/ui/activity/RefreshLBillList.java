/*
 * EventBus event; with refresh true, the landlord bill screen fetches its list again.
 */
package com.dranoza.chengjiazufang.ui.activity;

class RefreshLBillList {
    public boolean refresh;

    public RefreshLBillList(boolean refresh) {
        this.refresh = refresh;
    }
}
