package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * Response of the search list: one page of rooms, the search type and whether more follow (1).
 */
public class SeachListBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<HousingBean> list;
        private int searchType;
        private int hasMore;

        public List<HousingBean> getList() {
            return list;
        }

        public int getSearchType() {
            return searchType;
        }

        public int getHasMore() {
            return hasMore;
        }
    }
}
