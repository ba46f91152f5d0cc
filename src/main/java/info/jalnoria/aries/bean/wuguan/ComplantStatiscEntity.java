/*
 * fastjson-mapped monthly complaint count: the month as text, an int count, and the groupBy,
 * isNewRecord and searchFromPage fields also seen on the other wuguan beans. JSON keys equal the
 * field names; missing keys leave null, 0 or false.
 */
package info.jalnoria.aries.bean.wuguan;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

public class ComplantStatiscEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @JSONField(name = "month")
    private String month;
    @JSONField(name = "searchFromPage")
    private boolean searchFromPage;
    @JSONField(name = "count")
    private int count;
    /**
     * The isIsNewRecord/setIsNewRecord pair together with this annotation keeps the JSON key as
     * "isNewRecord".
     */
    @JSONField(name = "isNewRecord")
    private boolean isNewRecord;
    @JSONField(name = "groupBy")
    private String groupBy;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
}
