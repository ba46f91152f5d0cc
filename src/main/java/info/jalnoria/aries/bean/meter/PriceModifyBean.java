/*
 * Holds one price adjustment as five plain strings with getters and setters. Nothing links or
 * computes them: afterPrice is never derived from beforePrice and adjustAmountStr, so every value
 * must be set explicitly.
 */
package info.jalnoria.aries.bean.meter;

import com.meituan.robust.ChangeQuickRedirect;

public class PriceModifyBean {
    /**
     * Robust hook like the others; nothing here reads or assigns it, so it stays null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String adjustDateRangeStr;
    private String beforePrice;
    private String beforeLoss;
    private String adjustAmountStr;
    private String afterPrice;

    public String getAdjustDateRangeStr() {
        return adjustDateRangeStr;
    }

    public void setAdjustDateRangeStr(String adjustDateRangeStr) {
        this.adjustDateRangeStr = adjustDateRangeStr;
    }

    public String getBeforePrice() {
        return beforePrice;
    }

    public void setBeforePrice(String beforePrice) {
        this.beforePrice = beforePrice;
    }

    public String getBeforeLoss() {
        return beforeLoss;
    }

    public void setBeforeLoss(String beforeLoss) {
        this.beforeLoss = beforeLoss;
    }

    public String getAdjustAmountStr() {
        return adjustAmountStr;
    }

    public void setAdjustAmountStr(String adjustAmountStr) {
        this.adjustAmountStr = adjustAmountStr;
    }

    public String getAfterPrice() {
        return afterPrice;
    }

    public void setAfterPrice(String afterPrice) {
        this.afterPrice = afterPrice;
    }
}
