package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * The bill types a tenant can filter by (GET /app/bill/tenants/typeList).
 */
public class SiftBillTypeListBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<SiftBillTypeBean> list;

        public List<SiftBillTypeBean> getList() {
            return list;
        }
    }
}
