/*
 * Event object carrying a city name and a numeric id. The constructor copies its two arguments
 * into public fields, and those fields stay mutable afterwards.
 */
package com.dranoza.chengjiazufang.data.eventbus;

/**
 * 需要更新城市
 */
public class ChangeCityEvent {

    public ChangeCityEvent(String selectCityName, int selectCityId) {
        this.cityName = selectCityName;
        this.cityId = selectCityId;
    }

    public String cityName;
    public int cityId;
}
