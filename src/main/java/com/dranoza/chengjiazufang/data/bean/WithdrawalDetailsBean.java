/*
 * A read-only holder for one withdrawal's detail response, with no setters. data splits into
 * detail, a list of key/value rows, and progress, which pairs the time the withdrawal was applied
 * with the result's text, time and numeric status.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.util.List;

/**
 * One withdrawal: its key/value lines and its progress (applied, then the result with its status:
 * 1 waiting, 2 paid out, 3 failed).
 */
public class WithdrawalDetailsBean extends BaseBean {

    private DataDTO data;

    /**
     * Each getter returns its field unchanged, so data, detail, progress and every part below them
     * are null whenever they were never filled.
     */
    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DetailDTO> detail;
        private ProgressDTO progress;

        public List<DetailDTO> getDetail() {
            return detail;
        }

        public ProgressDTO getProgress() {
            return progress;
        }

        public static class DetailDTO {
            /**
             * Key and value are typed Object, so a reader must check each one's runtime type
             * before using it as text or a number.
             */
            private Object key;
            private Object value;

            public Object getKey() {
                return key;
            }

            public Object getValue() {
                return value;
            }
        }

        public static class ProgressDTO {
            private ApplyBeginDTO applyBegin;
            private ApplyResultDTO applyResult;

            public ApplyBeginDTO getApplyBegin() {
                return applyBegin;
            }

            public ApplyResultDTO getApplyResult() {
                return applyResult;
            }
        }

        public static class ApplyBeginDTO {
            private String time;

            public String getTime() {
                return time;
            }
        }

        public static class ApplyResultDTO {
            private String constant;
            private String time;
            /**
             * A primitive int, so a status that is never set reads as 0, which is none of the
             * three listed codes.
             */
            private int status;

            public String getConstant() {
                return constant;
            }

            public String getTime() {
                return time;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
