/*
 * Holds one feedback entry on a decoration application: its text content, a feedback time, a type
 * id, the id of the application it belongs to and a sequence number. Alongside these it keeps
 * record-keeping fields and five extra fields. Like the other beans it only stores values through
 * getters and setters.
 */
package info.jalnoria.aries.bean.Decoration;

public class DecorationRefuseBean {

    private String updateDate;
    /**
     * Accessed as isIsNewRecord/setIsNewRecord, which bean introspection reports as a property
     * named isNewRecord.
     */
    private boolean isNewRecord;
    private String groupBy;
    private String content;
    /**
     * feedbackTime is a long while createDate and updateDate are strings, so the two kinds of time
     * need different handling when compared.
     */
    private long feedbackTime;
    private boolean searchFromPage;
    private int typeId;
    /**
     * applicationId is a string that links this entry to its application; seq and typeId are ints
     * and stay 0 when never set.
     */
    private String applicationId;
    private int seq;
    private String createDate;

    /**
     * These fields carry no meaning within this class; filed8 is an int defaulting to 0, the
     * others are strings defaulting to null.
     */
    private String filed1;
    private String filed2;
    private String filed5;
    private int filed8;
    private String filed9;


    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public String getFiled5() {
        return filed5;
    }

    public void setFiled5(String filed5) {
        this.filed5 = filed5;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(long feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public int getFiled8() {
        return filed8;
    }

    public void setFiled8(int filed8) {
        this.filed8 = filed8;
    }

    public String getFiled9() {
        return filed9;
    }

    public void setFiled9(String filed9) {
        this.filed9 = filed9;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


}
