package com.dranoza.chengjiazufang.data.bean;

/**
 * What a withdrawal goes to and what it first pays off: the bank card and the landlord's debt.
 */
public class WithdrawalInfoBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String transferBankAndNumber;
        private double arrearMoney;

        public String getTransferBankAndNumber() {
            return transferBankAndNumber;
        }

        public double getArrearMoney() {
            return arrearMoney;
        }
    }
}
