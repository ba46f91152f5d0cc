package info.jalnoria.aries.model.coupon;

/**
 * Request parameter for the coupon list of one type (0 usable, 1 used, 2 expired), sent as JSON.
 */
public class CouponModel {
    public String OP_CODE;
    public int iType;

    public CouponModel(String opCode, int type) {
        OP_CODE = opCode;
        iType = type;
    }
}
