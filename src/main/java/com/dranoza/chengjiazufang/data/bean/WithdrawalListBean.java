/*
 * Carries a response whose payload is a list of history entries, each with a time, an amount, a
 * method, a status and error text. The outer class adds the payload to BaseBean. Callers go
 * through getData(), then getwithdrawHistoryList(), then read each WithdrawHistoryListDTO through
 * its getters. Nothing here fills or checks the data, so every field keeps its Java default until
 * a setter or a deserializer writes it.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

public class WithdrawalListBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Starts null rather than empty, so code that iterates it must guard against null as well
         * as against an empty list.
         */
        private List<WithdrawHistoryListDTO> withdrawHistoryList;

        public List<WithdrawHistoryListDTO> getwithdrawHistoryList() {
            return withdrawHistoryList;
        }

        public void setwithdrawHistoryList(List<WithdrawHistoryListDTO> withdrawHistoryList) {
            this.withdrawHistoryList = withdrawHistoryList;
        }

        /**
         * One history entry. Each numeric code and its display string are stored side by side, and
         * this class does not keep them in step.
         */
        public static class WithdrawHistoryListDTO {

            private String createTime;
            /**
             * Held as a double, so amounts are binary approximations and sums can pick up rounding
             * error; for example 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double realMoney;
            private String withdrawHeaderTitle;
            /**
             * A long holds ids beyond the int range. Left unset, it reads 0.
             */
            private long withdrawId;
            /**
             * Primitive int, so if it is never set it reads 0, and that cannot be told apart from
             * a real code of 0; the same holds for withdrawStatus.
             */
            private int withdrawPayWayType;
            private String withdrawPayWayTypeTitle;
            private int withdrawStatus;
            private String withdrawStatusTitle;
            /**
             * Stays null unless set, like every String field in this entry.
             */
            private String withdrawalErrorReason;

            public String getWithdrawHeaderTitle() {
                return withdrawHeaderTitle;
            }

            public void setWithdrawHeaderTitle(String withdrawHeaderTitle) {
                this.withdrawHeaderTitle = withdrawHeaderTitle;
            }

            public long getWithdrawId() {
                return withdrawId;
            }

            public void setWithdrawId(long withdrawId) {
                this.withdrawId = withdrawId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getRealMoney() {
                return realMoney;
            }

            public void setRealMoney(double realMoney) {
                this.realMoney = realMoney;
            }

            public int getWithdrawPayWayType() {
                return withdrawPayWayType;
            }

            public void setWithdrawPayWayType(int withdrawPayWayType) {
                this.withdrawPayWayType = withdrawPayWayType;
            }

            public String getWithdrawPayWayTypeTitle() {
                return withdrawPayWayTypeTitle;
            }

            public void setWithdrawPayWayTypeTitle(String withdrawPayWayTypeTitle) {
                this.withdrawPayWayTypeTitle = withdrawPayWayTypeTitle;
            }

            public int getWithdrawStatus() {
                return withdrawStatus;
            }

            public void setWithdrawStatus(int withdrawStatus) {
                this.withdrawStatus = withdrawStatus;
            }

            public String getWithdrawStatusTitle() {
                return withdrawStatusTitle;
            }

            public void setWithdrawStatusTitle(String withdrawStatusTitle) {
                this.withdrawStatusTitle = withdrawStatusTitle;
            }

            public String getWithdrawalErrorReason() {
                return withdrawalErrorReason;
            }

            public void setWithdrawalErrorReason(String withdrawalErrorReason) {
                this.withdrawalErrorReason = withdrawalErrorReason;
            }
        }
    }
}
