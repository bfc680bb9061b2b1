/*
 * Wraps a response whose data is a list of HousingCluesMapDataVO entries, adding that list to
 * BaseResultModel; the list stays null until it is set.
 */
package com.dranoza.chengjiazufang.data.response;

import java.util.List;

public class MapListModel  extends BaseResultModel{

    private List<HousingCluesMapDataVO> data;
    public List<HousingCluesMapDataVO> getData() {
        return data;
    }

    public void setData(List<HousingCluesMapDataVO> data) {
        this.data = data;
    }

}
