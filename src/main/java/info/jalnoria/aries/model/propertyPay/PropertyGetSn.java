/*
 * Pairs an operation code with an order id, both set once and read through getters.
 */
package info.jalnoria.aries.model.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取订单支付参数请求
 */
public class PropertyGetSn {
    /**
     * Pins the JSON key to OP_CODE.
     */
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private String orderId;

    public PropertyGetSn(String OP_CODE, String orderId) {
        this.OP_CODE = OP_CODE;
        this.orderId = orderId;
    }

    public String getOP_CODE() {
        return OP_CODE;
    }

    public String getOrderId() {
        return orderId;
    }
}
