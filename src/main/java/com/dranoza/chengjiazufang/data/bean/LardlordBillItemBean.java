package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * One group of a landlord's yearly statement: its head (title, amount, dates, style 1-4, status tag)
 * and its inner key/value lines; open is the screen's own expanded flag.
 */
public class LardlordBillItemBean {

    private HeadDTO head;
    private List<BodyDTO> body;

    public HeadDTO getHead() {
        return head;
    }

    public List<BodyDTO> getBody() {
        return body;
    }

    public static class HeadDTO {
        private String title;
        private Object realMoney;
        private String startTime;
        private String endTime;
        private int pageStyleType;
        private int offsetStatus;
        private String offsetStatusTitle;
        private boolean open;

        public String getTitle() {
            return title;
        }

        public Object getRealMoney() {
            return realMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPageStyleType() {
            return pageStyleType;
        }

        public int getOffsetStatus() {
            return offsetStatus;
        }

        public String getOffsetStatusTitle() {
            return offsetStatusTitle;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    public static class BodyDTO {
        private String key;
        private Double value;

        public String getKey() {
            return key;
        }

        public Double getValue() {
            return value;
        }
    }
}
