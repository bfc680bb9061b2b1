/*
 * Holds one landlord house record as private fields with getter and setter pairs that store and
 * return values unchanged. A selection flag lives only on the object and is tied to no other
 * field. No method validates or links the fields.
 */
package com.dranoza.chengjiazufang.data.bean;

public class LandlordHouseBean {

    private String houseStatus;
    private String stewardPhone;
    /**
     * companyId is a String while houseId is a long, so matching them against numeric ids needs a
     * conversion; for example, Long.parseLong("12") gives 12, and non-numeric text throws
     * NumberFormatException.
     */
    private String companyId;
    private long houseId;

    private int businessType;
    private String property;
    /**
     * Hosting times and the contract are raw strings; nothing here parses them or checks that the
     * create time comes before the end time.
     */
    private String hostingCreateTime;
    private String hostingEndTIme;
    private String contract;
    //是否选中
    private boolean isSelcet;

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getStewardPhone() {
        return stewardPhone;
    }

    public void setStewardPhone(String stewardPhone) {
        this.stewardPhone = stewardPhone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getHostingCreateTime() {
        return hostingCreateTime;
    }

    public void setHostingCreateTime(String hostingCreateTime) {
        this.hostingCreateTime = hostingCreateTime;
    }

    public String getHostingEndTIme() {
        return hostingEndTIme;
    }

    public void setHostingEndTIme(String hostingEndTIme) {
        this.hostingEndTIme = hostingEndTIme;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public boolean isSelcet() {
        return isSelcet;
    }

    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }
}
