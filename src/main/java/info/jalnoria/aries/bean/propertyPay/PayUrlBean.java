/*
 * Holds a payment page address and its order sn; this bean names the address payUrl rather than
 * pay_url.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 支付页面地址
 */
public class PayUrlBean {
    private String payUrl;
    private String sn;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
