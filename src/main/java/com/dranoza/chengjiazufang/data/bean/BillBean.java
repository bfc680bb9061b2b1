/*
 * Holds one bill record as mutable fields, and every field except totalMoney has a getter and
 * setter pair that stores or returns it unchanged. No method computes, validates or links fields,
 * so payMoney, finalMoney, realMoney, debtMoney and the fee amounts never derive from one another
 * here. Changing one leaves the rest as they were. A selection flag and a display total sit beside
 * the billing data in the same object.
 */
package com.dranoza.chengjiazufang.data.bean;

public class BillBean {

    /**
     * Selection flag tied to no billing field; its accessors are isSelected() and
     * setSelected(boolean), and it starts false.
     */
    private boolean isSelected;
    /**
     * id, incomeId and earnestId are independent long values that all start at 0, so a 0 cannot be
     * told apart from an id that was never set.
     */
    private long id;
    private long incomeId;
    private long earnestId;
    private String billName;
    /**
     * Dates are kept as raw strings; nothing here parses them, checks their format or checks that
     * startValidDate comes before endValidDate.
     */
    private String collectionDate;
    /**
     * Typed Object, like payMode, payerName, paySource, overdueDay and paymentType, so it can hold
     * null or any runtime type; callers must test it with instanceof before casting, or a
     * ClassCastException results.
     */
    private Object realPayDate;
    /**
     * Money amounts are doubles, so arithmetic on them is binary floating point: adding 0.1 and
     * 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double houseMoney;
    private double otherCost;
    private String otherCostDesc;
    private double deductEarnest;
    private String startValidDate;
    private String endValidDate;
    private double payMoney;
    private double finalMoney;
    /**
     * Status, count and flag fields are plain ints with no range check; this class gives no
     * particular value a meaning, and each defaults to 0.
     */
    private int payStatus;
    private int payCount;
    private double realMoney;
    private double debtMoney;
    private double serviceMoney;
    private double lateFeeMoney;
    private double breakLateFeeMoney;
    private Object payMode;
    /**
     * payerId is a long defaulting to 0, whereas payerName is Object-typed, so the two are set
     * independently and nothing here makes them describe the same payer.
     */
    private long payerId;
    private Object payerName;
    private int isDeposit;
    private int smsType;
    private int overdue;
    private int suppleDeposit;
    private int contractType;
    private Object paySource;
    private Object overdueDay;
    private Object paymentType;
    private String paymentMethod;
    /**
     * Unlike displayTotalMoney, this field has only a getter, so outside code can read it but no
     * method here changes it; it starts at 0.0.
     */
    private double totalMoney;

    /**
     * Kept apart from totalMoney; writing one never changes the other.
     */
    private double displayTotalMoney;

    public double getDisplayTotalMoney() {
        return displayTotalMoney;
    }

    public void setDisplayTotalMoney(double displayTotalMoney) {
        this.displayTotalMoney = displayTotalMoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIncomeId() {
        return incomeId;
    }

    public void setIncomeId(long incomeId) {
        this.incomeId = incomeId;
    }

    public long getEarnestId() {
        return earnestId;
    }

    public void setEarnestId(long earnestId) {
        this.earnestId = earnestId;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(String collectionDate) {
        this.collectionDate = collectionDate;
    }

    public Object getRealPayDate() {
        return realPayDate;
    }

    public void setRealPayDate(Object realPayDate) {
        this.realPayDate = realPayDate;
    }

    public double getHouseMoney() {
        return houseMoney;
    }

    public void setHouseMoney(double houseMoney) {
        this.houseMoney = houseMoney;
    }

    public double getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(double otherCost) {
        this.otherCost = otherCost;
    }

    public String getOtherCostDesc() {
        return otherCostDesc;
    }

    public void setOtherCostDesc(String otherCostDesc) {
        this.otherCostDesc = otherCostDesc;
    }

    public double getDeductEarnest() {
        return deductEarnest;
    }

    public void setDeductEarnest(double deductEarnest) {
        this.deductEarnest = deductEarnest;
    }

    public String getStartValidDate() {
        return startValidDate;
    }

    public void setStartValidDate(String startValidDate) {
        this.startValidDate = startValidDate;
    }

    public String getEndValidDate() {
        return endValidDate;
    }

    public void setEndValidDate(String endValidDate) {
        this.endValidDate = endValidDate;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(double finalMoney) {
        this.finalMoney = finalMoney;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public double getDebtMoney() {
        return debtMoney;
    }

    public void setDebtMoney(double debtMoney) {
        this.debtMoney = debtMoney;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public double getLateFeeMoney() {
        return lateFeeMoney;
    }

    public void setLateFeeMoney(double lateFeeMoney) {
        this.lateFeeMoney = lateFeeMoney;
    }

    public double getBreakLateFeeMoney() {
        return breakLateFeeMoney;
    }

    public void setBreakLateFeeMoney(double breakLateFeeMoney) {
        this.breakLateFeeMoney = breakLateFeeMoney;
    }

    public Object getPayMode() {
        return payMode;
    }

    public void setPayMode(Object payMode) {
        this.payMode = payMode;
    }

    public long getPayerId() {
        return payerId;
    }

    public void setPayerId(long payerId) {
        this.payerId = payerId;
    }

    public Object getPayerName() {
        return payerName;
    }

    public void setPayerName(Object payerName) {
        this.payerName = payerName;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getSuppleDeposit() {
        return suppleDeposit;
    }

    public void setSuppleDeposit(int suppleDeposit) {
        this.suppleDeposit = suppleDeposit;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public Object getPaySource() {
        return paySource;
    }

    public void setPaySource(Object paySource) {
        this.paySource = paySource;
    }

    public Object getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(Object overdueDay) {
        this.overdueDay = overdueDay;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getTotalMoney() {
      return this.totalMoney;
    }
}
