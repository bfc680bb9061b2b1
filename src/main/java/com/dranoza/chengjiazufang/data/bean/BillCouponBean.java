/*
 * Holds one coupon entry for a bill as mutable fields with getter and setter pairs and no logic,
 * so values are stored and returned unchanged. A boolean checked flag sits beside the coupon data
 * and is independent of checkState, an int, so changing one never changes the other.
 */
package com.dranoza.chengjiazufang.data.bean;

public class BillCouponBean {

    /**
     * vouchersId and vid are separate long ids, both 0 until set, and nothing here keeps them
     * equal.
     */
    private long vouchersId;
    private String vouchersName;
    private int vouchersType;
    private int deductionType;
    /**
     * Face value as a double; deductionType and vouchersType are unchecked ints, and nothing here
     * applies the face value to any bill amount.
     */
    private double faceValue;
    /**
     * effectTime, remark and createrName are Object-typed, so they may be null or any runtime type
     * and need an instanceof check before casting.
     */
    private Object effectTime;
    private int checkState;
    private Object remark;
    private String tenantsName;
    private long createrId;
    private Object createrName;
    private String createTime;
    /**
     * Accessors are isChecked() and setChecked(boolean); the flag starts false.
     */
    private boolean isChecked;
    private long vid;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public long getVouchersId() {
        return vouchersId;
    }

    public void setVouchersId(long vouchersId) {
        this.vouchersId = vouchersId;
    }

    public String getVouchersName() {
        return vouchersName;
    }

    public void setVouchersName(String vouchersName) {
        this.vouchersName = vouchersName;
    }

    public int getVouchersType() {
        return vouchersType;
    }

    public void setVouchersType(int vouchersType) {
        this.vouchersType = vouchersType;
    }

    public int getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(int deductionType) {
        this.deductionType = deductionType;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public Object getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Object effectTime) {
        this.effectTime = effectTime;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getTenantsName() {
        return tenantsName;
    }

    public void setTenantsName(String tenantsName) {
        this.tenantsName = tenantsName;
    }

    public long getCreaterId() {
        return createrId;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public Object getCreaterName() {
        return createrName;
    }

    public void setCreaterName(Object createrName) {
        this.createrName = createrName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getVid() {
        return vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }
}
