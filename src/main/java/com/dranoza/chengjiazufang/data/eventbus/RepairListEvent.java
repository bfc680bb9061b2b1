/*
 * Event object with no fields and an empty constructor; receivers act on its type alone.
 */
package com.dranoza.chengjiazufang.data.eventbus;

public class RepairListEvent {

    public RepairListEvent() {

    }
}
