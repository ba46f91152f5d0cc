/*
 * Pairs an operation code with a bill number, both fixed at construction and read through getters.
 */
package info.jalnoria.aries.model.paymentRecords;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 缴费记录删除/详情请求
 */
public class PayRecordsDeleteModel {
    /**
     * Pins the JSON key to OP_CODE as written.
     */
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private String strBillNo;

    public PayRecordsDeleteModel(String OP_CODE, String strBillNo) {
        this.OP_CODE = OP_CODE;
        this.strBillNo = strBillNo;
    }

    public String getOP_CODE() {
        return OP_CODE;
    }

    public String getStrBillNo() {
        return strBillNo;
    }
}
