/*
 * Plain mutable record of one recharge entry: five strings, each with a getter and setter and no
 * conversion between them.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 水电表充值记录 (/meter/meterChargeRecord): payAmount in fen, payAmountDesc in yuan.
 */
public class MeterPayBillBean {
    private String payTime;
    /**
     * payAmount "1250" fen corresponds to "12.50" yuan in payAmountDesc, and nothing here keeps
     * the two in step, since both are stored as plain text.
     */
    private String payAmount;
    private String payAmountDesc;
    private String invoicePdfUrl;
    private String sn;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayAmountDesc() {
        return payAmountDesc;
    }

    public void setPayAmountDesc(String payAmountDesc) {
        this.payAmountDesc = payAmountDesc;
    }

    public String getInvoicePdfUrl() {
        return invoicePdfUrl;
    }

    public void setInvoicePdfUrl(String invoicePdfUrl) {
        this.invoicePdfUrl = invoicePdfUrl;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
