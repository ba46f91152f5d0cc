/*
 * Plain holder for a reset flag, a MeritsCategory and a year-month string. It has no serialization
 * annotations, so any mapper must match these field or accessor names directly.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * <p>物业缴费:orders
 */

public class OrderBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isreset;

    private MeritsCategory meritsCategory;

    /**
     * Held as unparsed text; no format is enforced here.
     */
    private String yearmonth;

    public boolean isIsreset() {
        return isreset;
    }

    public void setIsreset(boolean isreset) {
        this.isreset = isreset;
    }

    public MeritsCategory getMeritsCategory() {
        return meritsCategory;
    }

    public void setMeritsCategory(MeritsCategory meritsCategory) {
        this.meritsCategory = meritsCategory;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }
}
