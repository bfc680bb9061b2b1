package com.dranoza.chengjiazufang.data.bean;

/**
 * The answer to a pay request: the parameters handed to the CCB pay SDK and the YeePay order
 * (the WeChat mini program's page path or the Alipay link, and the mini program's id).
 */
public class CCBParamsBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String payInfoParams;
        private YeePayVO yeePayVO;

        public String getPayInfoParams() {
            return payInfoParams;
        }

        public YeePayVO getYeePayVO() {
            return yeePayVO;
        }
    }

    public static class YeePayVO {
        private String prePayTn;
        private String miniProgramOrgId;

        public String getPrePayTn() {
            return prePayTn;
        }

        public String getMiniProgramOrgId() {
            return miniProgramOrgId;
        }
    }
}
