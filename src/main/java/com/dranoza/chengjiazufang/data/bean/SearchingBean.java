/*
 * Wraps a response payload whose data holds a list of PropertyAdrrListDTO entries, each with two
 * names and a count, all strings. The list is null until set and is returned by reference, so
 * edits to it change this object's list.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

public class SearchingBean extends BaseBean{

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<PropertyAdrrListDTO> propertyAdrrList;

        public List<PropertyAdrrListDTO> getPropertyAdrrList() {
            return propertyAdrrList;
        }

        public void setPropertyAdrrList(List<PropertyAdrrListDTO> propertyAdrrList) {
            this.propertyAdrrList = propertyAdrrList;
        }

        /**
         * Static nested class, so entries can be created without a DataDTO instance.
         */
        public static class PropertyAdrrListDTO {

            private String propertyAdrrName;
            private String houseAreaName;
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

            public String getCount() {
                return count;
            }

            /**
             * setCountX writes the same count field that getCount reads; count stays a string, so
             * numeric use needs parsing.
             */
            public void setCountX(String count) {
                this.count = count;
            }
        }
    }
}
