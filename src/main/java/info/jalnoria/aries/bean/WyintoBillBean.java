/*
 * Mutable holder for one bill order row: six private fields, each read and written through its own
 * getter and setter, with no checks, parsing or copying in between.
 */
package info.jalnoria.aries.bean;

/** One move-in bill order (wyinto getBillsOrderInfo): payStatus 1 is paid; sn opens its documents. */
public class WyintoBillBean {
    private String sn;
    private String groupBy;
    /**
     * payFee and payTime are kept as raw strings, so any arithmetic on the fee or ordering by time
     * must parse them first.
     */
    private String payFee;
    private String invoiceAddress;
    private String payTime;
    private int payStatus;

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getGroupBy() { return groupBy; }
    public void setGroupBy(String groupBy) { this.groupBy = groupBy; }
    public String getPayFee() { return payFee; }
    public void setPayFee(String payFee) { this.payFee = payFee; }
    public String getInvoiceAddress() { return invoiceAddress; }
    public void setInvoiceAddress(String invoiceAddress) { this.invoiceAddress = invoiceAddress; }
    public String getPayTime() { return payTime; }
    public void setPayTime(String payTime) { this.payTime = payTime; }
    public int getPayStatus() { return payStatus; }
    public void setPayStatus(int payStatus) { this.payStatus = payStatus; }
}
