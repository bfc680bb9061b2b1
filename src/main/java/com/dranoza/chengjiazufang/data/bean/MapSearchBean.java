/*
 * Wraps a response payload whose data is one DataDTO object, not a list, holding four string
 * fields.
 */
package com.dranoza.chengjiazufang.data.bean;

public class MapSearchBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The name fields are stored and returned unchanged; nothing here trims or checks them.
         */
        private String propertyAdrrName;
        private String houseAreaName;
        /**
         * lowPrice and count are strings, so numeric use needs parsing: Integer.parseInt("12")
         * gives 12, while a null or non-numeric value throws NumberFormatException.
         */
        private String lowPrice;
        private String count;

        public String getPropertyAdrrName() {
            return propertyAdrrName;
        }

        public void setPropertyAdrrName(String propertyAdrrName) {
            this.propertyAdrrName = propertyAdrrName;
        }

        public String getHouseAreaName() {
            return houseAreaName;
        }

        public void setHouseAreaName(String houseAreaName) {
            this.houseAreaName = houseAreaName;
        }

        public String getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(String lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
