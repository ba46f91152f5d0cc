/*
 * Holds one billing sub-entry, with its ids, amount, month, late fee, contract number and customer
 * name, as Serializable String properties that have plain getters and setters and no validation.
 */
package info.jalnoria.aries.model.LivingPayment;

import java.io.Serializable;

public class ResSubList implements Serializable{

    private String resId;
    private String subId;
    /**
     * The amount and the late fee are Strings, so any sum or comparison has to parse them first,
     * and an empty or null value makes that parse fail.
     */
    private String payAmount;
    private String month;
    private String lateFee;
    private String contractNo;
    private String customerName;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
