package com.dranoza.chengjiazufang.data.bean;

/**
 * A pay way of the cashier: its description, the payer code (holding WECHAT or ALIPAY) and whether
 * it is the chosen one (kept on the client only).
 */
public class PayWayBean {

    private String desc;
    private String payerCode;
    private boolean checked;

    public String getDesc() {
        return desc;
    }

    public String getPayerCode() {
        return payerCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
