/*
 * Public fields with no accessors; the nested BillArea is Serializable too, so serializing the
 * billArrears list succeeds.
 */
package com.dranoza.chengjiazufang.data.bean;

import java.io.Serializable;
import java.util.List;

public class BillPayBefordBean implements Serializable {
    public List<BillArea> billArrears ;//应收欠费id
    public List<Long> earnestIds;//保证金id
    public List<Long> vouchersIds;//优惠卷id
    /**
     * Boxed Long fields stay null when unset, unlike the int businessType, which defaults to 0.
     */
    public Long companyId ;//公司
    public int businessType ;
    public Long earnestId; //使用保证金用
    public String payClientSource = "android";

    public  static class BillArea implements Serializable{
        public Long billAndArrearsId;
        public int billType;
    }
}
