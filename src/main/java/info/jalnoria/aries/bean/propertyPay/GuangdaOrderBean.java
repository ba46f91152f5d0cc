/*
 * The outer class has no fields; the nested MeterOrderBean holds the order sn and its payment page
 * address as two independent strings set and read directly.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 水电表充值下单 (/meter/meterCharge) answer: the order's payment page.
 */
public class GuangdaOrderBean {

    public static class MeterOrderBean {
        private String sn;
        private String pay_url;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }
    }
}
