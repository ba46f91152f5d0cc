/*
 * fastjson-mapped row of complaint statistics for one complaint class: the class code and name,
 * counts, a percentage and two times, plus shared bookkeeping flags. Each @JSONField name equals
 * its field name, so JSON keys match the Java names exactly, and keys absent from the payload
 * leave the Java defaults of 0, false or null. Accessors return or store values without checks.
 */
package info.jalnoria.aries.bean.wuguan;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

public class ComplaintTypeEntity {
    /**
     * Class-level Robust slot with no getter or setter, so it is not one of this bean's accessor
     * properties.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @JSONField(name = "complaintClass")
    private int complaintClass;
    @JSONField(name = "complaintClassName")
    private String complaintClassName;
    @JSONField(name = "createTime")
    private int createTime;
    @JSONField(name = "disposeTime")
    private int disposeTime;
    @JSONField(name = "groupBy")
    private String groupBy;
    /**
     * Because the boolean field is itself named isNewRecord, its accessors are
     * isIsNewRecord/setIsNewRecord; the annotation fixes the JSON key to "isNewRecord" whatever
     * that getter name alone would yield.
     */
    @JSONField(name = "isNewRecord")
    private boolean isNewRecord;
    @JSONField(name = "roomName")
    private String roomName;
    @JSONField(name = "searchFromPage")
    private boolean searchFromPage;
    /**
     * sum and percent are both stored as delivered; percent is not computed from sum here, and as
     * an int it holds whole values only.
     */
    @JSONField(name = "sum")
    private int sum;
    @JSONField(name = "percent")
    private int percent;

    public int getComplaintClass() {
        return complaintClass;
    }

    public void setComplaintClass(int complaintClass) {
        this.complaintClass = complaintClass;
    }

    public String getComplaintClassName() {
        return complaintClassName;
    }

    public void setComplaintClassName(String complaintClassName) {
        this.complaintClassName = complaintClassName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getDisposeTime() {
        return disposeTime;
    }

    public void setDisposeTime(int disposeTime) {
        this.disposeTime = disposeTime;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
