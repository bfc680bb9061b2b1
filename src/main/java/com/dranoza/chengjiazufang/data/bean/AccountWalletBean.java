package com.dranoza.chengjiazufang.data.bean;

/**
 * The landlord wallet of a house: the balance that may be withdrawn.
 */
public class AccountWalletBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private double balanceMoney;

        public double getBalanceMoney() {
            return balanceMoney;
        }
    }
}
