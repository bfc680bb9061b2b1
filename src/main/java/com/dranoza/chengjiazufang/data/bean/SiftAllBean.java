/*
 * Wraps a response payload whose data groups five SiftTopBean values under area, layout, price,
 * more and order. Each is stored and returned as the same reference, with no copying or defaults.
 */
package com.dranoza.chengjiazufang.data.bean;

public class SiftAllBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Any of the five may be null if it was never set, so callers must handle null before using
     * one.
     */
    public static class DataDTO {
        private SiftTopBean area;
        private SiftTopBean layout;
        private SiftTopBean price;
        private SiftTopBean more;
        private SiftTopBean order;

        public SiftTopBean getArea() {
            return area;
        }

        public void setArea(SiftTopBean area) {
            this.area = area;
        }

        public SiftTopBean getLayout() {
            return layout;
        }

        public void setLayout(SiftTopBean layout) {
            this.layout = layout;
        }

        public SiftTopBean getPrice() {
            return price;
        }

        public void setPrice(SiftTopBean price) {
            this.price = price;
        }

        public SiftTopBean getMore() {
            return more;
        }

        public void setMore(SiftTopBean more) {
            this.more = more;
        }

        public SiftTopBean getOrder() {
            return order;
        }

        public void setOrder(SiftTopBean order) {
            this.order = order;
        }

    }
}
