/*
 * Holds one map entry with a location, text fields for area, address, count and price, and a
 * nested list of entries of the same type, so entries can form a tree. The class is Serializable
 * and its default nested list is an ArrayList, which is also Serializable. Whatever list
 * setPropertyList stores has to serialize too for a whole tree to go through.
 */
package com.dranoza.chengjiazufang.data.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HousingCluesMapDataVO implements Serializable {

    private String houseArea;
    private String propertyAdrr;
    private String houseAreaName;
    /**
     * Count and price arrive as strings, so arithmetic needs parsing first, and Integer.parseInt
     * or Double.parseDouble throws NumberFormatException on non-numeric text.
     */
    private String houseCount;
    private String joePrice;
    /**
     * Unset coordinates read 0.0, which is itself a valid point, so a missing position cannot be
     * told apart from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private String propertyAdrrName;
    /**
     * Starts as an empty list, so getPropertyList returns non-null until setPropertyList is
     * called; passing null there makes the getter return null.
     */
    private List<HousingCluesMapDataVO> propertyList = new ArrayList<>();


    public List<HousingCluesMapDataVO> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<HousingCluesMapDataVO> propertyList) {
        this.propertyList = propertyList;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getPropertyAdrr() {
        return propertyAdrr;
    }

    public void setPropertyAdrr(String propertyAdrr) {
        this.propertyAdrr = propertyAdrr;
    }

    public String getHouseAreaName() {
        return houseAreaName;
    }

    public void setHouseAreaName(String houseAreaName) {
        this.houseAreaName = houseAreaName;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(String houseCount) {
        this.houseCount = houseCount;
    }

    public String getJoePrice() {
        return joePrice;
    }

    public void setJoePrice(String joePrice) {
        this.joePrice = joePrice;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPropertyAdrrName() {
        return propertyAdrrName;
    }

    public void setPropertyAdrrName(String propertyAdrrName) {
        this.propertyAdrrName = propertyAdrrName;
    }
}
