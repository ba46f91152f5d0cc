/*
 * Wraps the payment result code as an int given at construction and read back through getCode.
 */
package info.jalnoria.aries.event;

/**
 * 微信支付结果：0 成功，-1 错误，-2 取消
 */
public class WxPayEvent2 {
    private int code;

    public WxPayEvent2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
