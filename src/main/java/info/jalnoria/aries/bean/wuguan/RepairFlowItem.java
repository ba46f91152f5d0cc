/*
 * One step of a repair flow, filled by fastjson: node name, sort position and type, the operator
 * and position that handled it, dates kept as text, and an appraisal's text, image and score.
 * Every instance field but isGrey has a @JSONField whose key equals the field name. It implements
 * Serializable, and since every instance field is a String, int or boolean, default Java
 * serialization can write them all. Accessors store and return values unchanged.
 */
package info.jalnoria.aries.bean.wuguan;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class RepairFlowItem implements Serializable {
    /**
     * Java serialization skips static fields, so this Robust slot never travels with a serialized
     * item.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @JSONField(name = "appraise")
    private String appraise;
    @JSONField(name = "appraiseImg")
    private String appraiseImg;
    /**
     * The score is held as a String, not a number, so callers must parse it before doing
     * arithmetic.
     */
    @JSONField(name = "appraiseScore")
    private String appraiseScore;
    /**
     * createDate, operatingDate and updateDate are plain strings; this class neither parses nor
     * compares dates.
     */
    @JSONField(name = "createDate")
    private String createDate;
    @JSONField(name = "groupBy")
    private String groupBy;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "isNewRecord")
    private boolean isNewRecord;
    @JSONField(name = "no")
    private String no;
    @JSONField(name = "nodeName")
    private String nodeName;
    /**
     * nodeSort is an int kept as delivered; this class never sorts items by it, so ordering a list
     * of steps is up to the caller.
     */
    @JSONField(name = "nodeSort")
    private int nodeSort;
    @JSONField(name = "nodeType")
    private int nodeType;
    @JSONField(name = "operatingDate")
    private String operatingDate;
    @JSONField(name = "operationName")
    private String operationName;
    @JSONField(name = "positionName")
    private String positionName;
    @JSONField(name = "searchFromPage")
    private boolean searchFromPage;
    @JSONField(name = "updateDate")
    private String updateDate;
    @JSONField(name = "operationId")
    private String operationId;
    @JSONField(name = "positionId")
    private String positionId;
    private int isGrey;

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public String getAppraiseImg() {
        return appraiseImg;
    }

    public void setAppraiseImg(String appraiseImg) {
        this.appraiseImg = appraiseImg;
    }

    public String getAppraiseScore() {
        return appraiseScore;
    }

    public void setAppraiseScore(String appraiseScore) {
        this.appraiseScore = appraiseScore;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getter is isIsNewRecord because the boolean field is itself named isNewRecord; the field
     * annotation fixes the JSON key.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodeSort() {
        return nodeSort;
    }

    public void setNodeSort(int nodeSort) {
        this.nodeSort = nodeSort;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public String getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(String operatingDate) {
        this.operatingDate = operatingDate;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }


    public int getIsGrey() {
        return isGrey;
    }

    public void setIsGrey(int isGrey) {
        this.isGrey = isGrey;
    }
}
