package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * One page of a room's bills of one type (GET /app/bill/tenants/getBillList), with the tenant's
 * coupons, the earnest (mortgage deposit) entries and whether more pages follow (1 = yes).
 */
public class BillListBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<BillBean> list;
        private List<BillCouponBean> vouchersList;
        private List<BillEarnestBean> earnestList;
        private int hasMore;

        public List<BillBean> getList() {
            return list;
        }

        public List<BillCouponBean> getVouchersList() {
            return vouchersList;
        }

        public List<BillEarnestBean> getEarnestList() {
            return earnestList;
        }

        public int getHasMore() {
            return hasMore;
        }
    }
}
