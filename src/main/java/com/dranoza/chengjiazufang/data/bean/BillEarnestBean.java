/*
 * Carries one earnest record as a Serializable group of fields, each with a getter and setter that
 * store and return it unchanged. It keeps two parallel sets of person details: the customer fields
 * and the tenantsName, idType, idCard and phone fields. No method copies or compares one set to
 * the other, so filling only one set leaves the other null. Usage state is spread over isUsed,
 * isUsedMoney and surplusMoney, and none of them is computed from earnestMoney here.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization; writing fails with
 * NotSerializableException if an Object-typed field such as salesmanId or surplusMoney holds a
 * value whose class is not serializable.
 */
public class BillEarnestBean implements Serializable {

    /**
     * earnestId and roomId are long ids that default to 0 when never set.
     */
    private long earnestId;
    private long roomId;
    /**
     * Time and duration values are raw strings; nothing here parses them or checks that
     * contractStartTime comes before contractEndTime.
     */
    private String payEarnestTime;
    private double earnestMoney;
    private String earnestValidDuration;
    /**
     * Object-typed, as are earnestStatus, surplusMoney, isUsedTime and isoneperson, so callers
     * must test the runtime type before casting.
     */
    private Object salesmanId;
    /**
     * limitYear, limitMonth and limitDay are three independent ints with no normalization, so a
     * limitMonth of 14 stays 14 rather than rolling into limitYear.
     */
    private int limitYear;
    private int limitMonth;
    private int limitDay;
    private String contractStartTime;
    private String contractEndTime;
    private Object earnestStatus;
    /**
     * isUsed is an int code, not a boolean, and isUsedMoney a double amount; neither is checked
     * against earnestMoney, so isUsedMoney can exceed it without error.
     */
    private int isUsed;
    private double isUsedMoney;
    private Object surplusMoney;
    private Object isUsedTime;
    /**
     * payStatus is an unchecked int that defaults to 0.
     */
    private int payStatus;
    private String customerName;
    private String identityType;
    private String customerIdCardNumber;
    private String customerPhoneNumber;

    private String tenantsName; // 租客姓名
    private String idType; // 证件类型
    private String idCard; // 证件号
    private String phone; // 租客电话

    private Object isoneperson;

    public long getEarnestId() {
        return earnestId;
    }

    public void setEarnestId(long earnestId) {
        this.earnestId = earnestId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getPayEarnestTime() {
        return payEarnestTime;
    }

    public void setPayEarnestTime(String payEarnestTime) {
        this.payEarnestTime = payEarnestTime;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getEarnestValidDuration() {
        return earnestValidDuration;
    }

    public void setEarnestValidDuration(String earnestValidDuration) {
        this.earnestValidDuration = earnestValidDuration;
    }

    public Object getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    public int getLimitYear() {
        return limitYear;
    }

    public void setLimitYear(int limitYear) {
        this.limitYear = limitYear;
    }

    public int getLimitMonth() {
        return limitMonth;
    }

    public void setLimitMonth(int limitMonth) {
        this.limitMonth = limitMonth;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public String getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(String contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public String getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(String contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public Object getEarnestStatus() {
        return earnestStatus;
    }

    public void setEarnestStatus(Object earnestStatus) {
        this.earnestStatus = earnestStatus;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public double getIsUsedMoney() {
        return isUsedMoney;
    }

    public void setIsUsedMoney(double isUsedMoney) {
        this.isUsedMoney = isUsedMoney;
    }

    public Object getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(Object surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public Object getIsUsedTime() {
        return isUsedTime;
    }

    public void setIsUsedTime(Object isUsedTime) {
        this.isUsedTime = isUsedTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getCustomerIdCardNumber() {
        return customerIdCardNumber;
    }

    public void setCustomerIdCardNumber(String customerIdCardNumber) {
        this.customerIdCardNumber = customerIdCardNumber;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public String getTenantsName() {
        return tenantsName;
    }

    public void setTenantsName(String tenantsName) {
        this.tenantsName = tenantsName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getIsoneperson() {
        return isoneperson;
    }

    public void setIsoneperson(Object isoneperson) {
        this.isoneperson = isoneperson;
    }
}
