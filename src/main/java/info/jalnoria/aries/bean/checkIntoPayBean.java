package info.jalnoria.aries.bean;

/**
 * Payment arguments the server returns for an online payment: the cashier page to open.
 */
public class checkIntoPayBean {
    private String pay_url;

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }
}
