/*
 * Carries six independent invoice text slots: four numbered Person fields and two numbered Public
 * fields, each with a plain getter and setter and no link between them.
 */
package info.jalnoria.aries.bean.meter;

import com.meituan.robust.ChangeQuickRedirect;

public class InvoiceBean {
    /**
     * Robust hook of the same kind as in the other beans; nothing here reads or writes it, so it
     * remains null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The numbering exists only in the names; nothing orders, groups or validates these strings,
     * and any of them may be null.
     */
    private String invoicePerson1;
    private String invoicePerson2;
    private String invoicePerson3;
    private String invoicePerson4;
    private String invoicePublic1;
    private String invoicePublic2;

    public String getInvoicePerson1() {
        return invoicePerson1;
    }

    public void setInvoicePerson1(String invoicePerson1) {
        this.invoicePerson1 = invoicePerson1;
    }

    public String getInvoicePerson2() {
        return invoicePerson2;
    }

    public void setInvoicePerson2(String invoicePerson2) {
        this.invoicePerson2 = invoicePerson2;
    }

    public String getInvoicePerson3() {
        return invoicePerson3;
    }

    public void setInvoicePerson3(String invoicePerson3) {
        this.invoicePerson3 = invoicePerson3;
    }

    public String getInvoicePerson4() {
        return invoicePerson4;
    }

    public void setInvoicePerson4(String invoicePerson4) {
        this.invoicePerson4 = invoicePerson4;
    }

    public String getInvoicePublic1() {
        return invoicePublic1;
    }

    public void setInvoicePublic1(String invoicePublic1) {
        this.invoicePublic1 = invoicePublic1;
    }

    public String getInvoicePublic2() {
        return invoicePublic2;
    }

    public void setInvoicePublic2(String invoicePublic2) {
        this.invoicePublic2 = invoicePublic2;
    }
}
