/*
 * Event object carrying a first flag fixed at construction and a msg string that stays null until
 * assigned.
 */
package com.dranoza.chengjiazufang.data.eventbus;

public class BillListEvent {
    public BillListEvent(boolean first) {
        this.first=first;
    }

    public String msg;
    public boolean  first;
}
