/*
 * Holds one year entry of a landlord bill list as mutable fields with getter and setter pairs,
 * plus a public yearName field that callers read and write directly. Most amount and date fields
 * are typed Object, so each holds whatever value was assigned, including null. Nothing here
 * converts, sums or compares them, and money, realMoney and debtMoney stay independent of one
 * another.
 */
package com.dranoza.chengjiazufang.data.bean;

public class LardlordBillYearBean {

    /**
     * Selection flag with accessors isSelected() and setSelected(boolean); it starts false and is
     * tied to no other field.
     */
    private boolean isSelected;
    private Object miniId;
    /**
     * year is an int that defaults to 0, while start and end are raw strings that nothing here
     * parses or orders.
     */
    private int year;
    private String start;
    private String end;
    /**
     * Object-typed like the money, status, time and count fields below; read each with an
     * instanceof check before casting, since a wrong cast throws ClassCastException.
     */
    private Object day;
    private Object month;
    /**
     * isCheck, isHidden and isVacancy are int codes with no range check; this class gives no
     * particular value a meaning.
     */
    private int isCheck;
    private Object money;
    private Object realMoney;
    private Object debtMoney;//房东欠款
    private Object status;
    private int isHidden;
    private int isVacancy;
    private Object paymentTime;
    private Object dayCnt;
    private Object lockMoney;
    private Object insureMoney;
    private Object repairMoney;

    /**
     * Public with no accessors, so no setter here fills it and it starts null; it is independent
     * of year, so setting year leaves it unchanged.
     */
    public String yearName;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Object getMiniId() {
        return miniId;
    }

    public void setMiniId(Object miniId) {
        this.miniId = miniId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Object getDay() {
        return day;
    }

    public void setDay(Object day) {
        this.day = day;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public Object getMoney() {
        return money;
    }

    public void setMoney(Object money) {
        this.money = money;
    }

    public Object getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(Object realMoney) {
        this.realMoney = realMoney;
    }

    public Object getDebtMoney() {
        return debtMoney;
    }

    public void setDebtMoney(Object debtMoney) {
        this.debtMoney = debtMoney;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public int getIsVacancy() {
        return isVacancy;
    }

    public void setIsVacancy(int isVacancy) {
        this.isVacancy = isVacancy;
    }

    public Object getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Object paymentTime) {
        this.paymentTime = paymentTime;
    }

    public Object getDayCnt() {
        return dayCnt;
    }

    public void setDayCnt(Object dayCnt) {
        this.dayCnt = dayCnt;
    }

    public Object getLockMoney() {
        return lockMoney;
    }

    public void setLockMoney(Object lockMoney) {
        this.lockMoney = lockMoney;
    }

    public Object getInsureMoney() {
        return insureMoney;
    }

    public void setInsureMoney(Object insureMoney) {
        this.insureMoney = insureMoney;
    }

    public Object getRepairMoney() {
        return repairMoney;
    }

    public void setRepairMoney(Object repairMoney) {
        this.repairMoney = repairMoney;
    }
}
