/*
 * Holds the WeChat payment parameters, all as strings. CommonOpenSDK.payWxapp copies every field
 * except tn into a PayReq.
 */
package info.jalnoria.aries.jshandler;

/**
 * 微信支付参数
 */
public class NewPayModel {
    private String noncestr;
    /**
     * Copied into PayReq.packageValue by payWxapp.
     */
    private String packages;
    private String partnerid;
    private String prepayid;
    /**
     * Kept as a string, since payWxapp assigns it directly to the String field PayReq.timeStamp.
     */
    private String timestamp;
    private String sign;
    /**
     * Not read by payWxapp.
     */
    private String tn;

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
