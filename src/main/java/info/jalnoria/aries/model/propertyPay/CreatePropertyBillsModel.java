/*
 * Gathers the values for creating a property-fee order: operation code, fee ids, payment, address
 * id, invoice type and email, all strings fixed at construction and read through getters.
 */
package info.jalnoria.aries.model.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 创建物业缴费订单请求
 */
public class CreatePropertyBillsModel {
    /**
     * Pins the JSON key to OP_CODE instead of a name derived from the getter.
     */
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private String communityFeeIds;
    private String payment;
    private String addressId;
    private String invoiceType;
    private String email;

    /**
     * All six parameters are Strings, so a swapped pair still compiles.
     */
    public CreatePropertyBillsModel(String OP_CODE, String communityFeeIds, String payment, String addressId,
                                    String invoiceType, String email) {
        this.OP_CODE = OP_CODE;
        this.communityFeeIds = communityFeeIds;
        this.payment = payment;
        this.addressId = addressId;
        this.invoiceType = invoiceType;
        this.email = email;
    }

    public String getOP_CODE() {
        return OP_CODE;
    }

    public String getCommunityFeeIds() {
        return communityFeeIds;
    }

    public String getPayment() {
        return payment;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getEmail() {
        return email;
    }
}
