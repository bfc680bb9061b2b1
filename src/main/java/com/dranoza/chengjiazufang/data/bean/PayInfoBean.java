package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * The pay info an order is paid with: the order id (empty for bills), the amount, the pay ways and
 * the withholding order's id.
 */
public class PayInfoBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String orderId;
        private Object amount;
        private List<PayWayBean> payWay;
        private Object tenantsOrderId;

        public String getOrderId() {
            return orderId;
        }

        public Object getAmount() {
            return amount;
        }

        public List<PayWayBean> getPayWay() {
            return payWay;
        }

        public Object getTenantsOrderId() {
            return tenantsOrderId;
        }
    }
}
