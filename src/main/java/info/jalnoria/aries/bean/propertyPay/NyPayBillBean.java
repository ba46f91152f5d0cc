/*
 * Holds an order number, an amount and a time string read by fastjson through @JSONField keys.
 * Unlike NingyangBillsBean, it does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

public class NyPayBillBean {
    /**
     * Static Robust hook field, which fastjson skips because it is static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @JSONField(name = "searchFromPage")
    private boolean searchFromPage;
    @JSONField(name = "isNewRecord")
    private boolean isNewRecord;
    @JSONField(name = "groupBy")
    private String groupBy;
    @JSONField(name = "orderNum")
    private String orderNum;
    /**
     * Defaults to 0.0 when the key is missing, so a zero here cannot tell an absent amount from a
     * real zero.
     */
    @JSONField(name = "money")
    private double money;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    @JSONField(name = "payTime")
    private String payTime;

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
