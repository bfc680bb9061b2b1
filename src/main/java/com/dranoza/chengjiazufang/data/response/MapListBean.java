package com.dranoza.chengjiazufang.data.response;

import java.util.List;

/**
 * Answer of the map list: the areas with their properties, coordinates and house counts.
 */
public class MapListBean {
    private String code;
    private String message;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<HousingCluesMapDataVO> areaList;

        public List<HousingCluesMapDataVO> getAreaList() {
            return areaList;
        }
    }
}
