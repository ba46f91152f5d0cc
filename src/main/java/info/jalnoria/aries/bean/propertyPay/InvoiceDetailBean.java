/*
 * Wraps a message string and one NewInvoiceDetailBean; obj reads null until set, so check it
 * before reading detail fields.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 凭证详情返回（resMsg + obj）
 */
public class InvoiceDetailBean {
    private String resMsg;
    private NewInvoiceDetailBean obj;

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public NewInvoiceDetailBean getObj() {
        return obj;
    }

    public void setObj(NewInvoiceDetailBean obj) {
        this.obj = obj;
    }
}
