/*
 * The outer class holds no fields; only its nested DataBean carries a payment page address and an
 * order sn, both plain strings.
 */
package info.jalnoria.aries.bean;

/**
 * 统一下单返回
 */
public class payitemBean {

    public static class DataBean {
        private String pay_url;
        private String sn;

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
