/*
 * Collects search criteria in a plain mutable object: location ids, building and room identifiers,
 * ranges, dates, names, phone and paging. Every criterion except pageNum and pageSize is a String,
 * so unset criteria stay null while the two paging values default to 0. No method validates or
 * combines values: each setter stores its argument as given and each getter returns it. Any check
 * on ranges, formats or consistency between fields therefore has to happen before a setter is
 * called or after a getter returns.
 */
package com.dranoza.chengjiazufang.data.response;

public class LandlordAndRoomSearchModel {
    /**
     * Ids here are strings, so a value such as "20" must be converted by any code that needs a
     * number, and this class enforces no format.
     */
    private String areaId;
    private String bedroom;
    private String building;
    private String cityId;
    private String dateLimit;
    private String doorNumber;
    /**
     * Free text with no matching start field in this class, so its meaning rests entirely on the
     * code that reads it.
     */
    private String endRange;
    private String expire;
    private String gjId;
    private String groupId;
    private String houseArea;
    private String houseCode;
    private String houseTypeId;
    private String paymentMethod;
    private String phone;
    private String propertyAdrr;
    private String quickQuery;
    private String renovationState;
    private String salesmanId;
    private String storeId;
    private String tenantsName;
    private String tradeId;
    private String unitName;
    private String vacancyDay;
    /**
     * Unlike the String fields, these cannot be null; left unset, both read 0, so set them
     * explicitly before using this object for a paged query.
     */
    private int pageNum;
    private int pageSize;
    private String roomNumber;//房间号
    private String roomType;//房源类型
    private String miss;

    /**
     * cityId is a String here, while ChangeCityEvent carries an int, so passing that id across
     * needs a conversion; String.valueOf(20), for example, gives "20".
     */
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getGjId() {
        return gjId;
    }

    public void setGjId(String gjId) {
        this.gjId = gjId;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getDateLimit() {
        return dateLimit;
    }

    public void setDateLimit(String dateLimit) {
        this.dateLimit = dateLimit;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public String getEndRange() {
        return endRange;
    }

    public void setEndRange(String endRange) {
        this.endRange = endRange;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Accepts any int, including 0 or negative values, because no lower bound is applied.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Accepts any int without a bound, so a size of 0 is stored as is.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPropertyAdrr() {
        return propertyAdrr;
    }

    public void setPropertyAdrr(String propertyAdrr) {
        this.propertyAdrr = propertyAdrr;
    }

    public String getQuickQuery() {
        return quickQuery;
    }

    /**
     * Stored without trimming, so any surrounding spaces stay part of the value that the getter
     * returns.
     */
    public void setQuickQuery(String quickQuery) {
        this.quickQuery = quickQuery;
    }

    public String getRenovationState() {
        return renovationState;
    }

    public void setRenovationState(String renovationState) {
        this.renovationState = renovationState;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTenantsName() {
        return tenantsName;
    }

    public void setTenantsName(String tenantsName) {
        this.tenantsName = tenantsName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getMiss() {
        return miss;
    }

    public void setMiss(String miss) {
        this.miss = miss;
    }
}
