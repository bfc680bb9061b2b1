/*
 * Pairs a label with an id string; the constructor sets both, and callers can reassign either
 * afterwards.
 */
package com.dranoza.chengjiazufang.data.bean;

public class FilterBoxBean  {
    public String filterLabel;
    public String filterId;

    public FilterBoxBean(String filterLabel, String filterId) {
        this.filterLabel = filterLabel;
        this.filterId = filterId;
    }
}
