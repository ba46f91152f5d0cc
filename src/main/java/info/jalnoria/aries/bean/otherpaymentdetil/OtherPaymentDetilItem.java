/*
 * Plain public-field holder pairing an int type with money and category kept as text.
 */
package info.jalnoria.aries.bean.otherpaymentdetil;

public class OtherPaymentDetilItem {

    public int type;
    public String money;
    public String category;

}
