/*
 * Wraps a response payload: getData returns a nested DataDTO that holds two lists. Both lists stay
 * null until set and are returned by reference, so edits to a returned list change this object's
 * list.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

public class LardlordBillListBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class DataDTO {
        private List<LardlordBillYearBean> yearList;
        private List<LardlordBillItemBean> yearStatistics;

        public List<LardlordBillYearBean> getYearList() {
            return yearList;
        }

        public void setYearList(List<LardlordBillYearBean> yearList) {
            this.yearList = yearList;
        }

        public List<LardlordBillItemBean> getYearStatistics() {
            return yearStatistics;
        }

        public void setYearStatistics(List<LardlordBillItemBean> yearStatistics) {
            this.yearStatistics = yearStatistics;
        }
    }
}
