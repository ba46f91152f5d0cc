/*
 * Carries one decoration application: the room and owner it concerns, the project, planned start
 * and end dates, the scheme, the planned fee and the decoration company's contact details, plus a
 * nested fee breakdown. It has no logic of its own; every field is read and written through a
 * getter and setter pair. The nested DecorationPlanFeeDetailBean holds the breakdown as two
 * string-valued items.
 */
package info.jalnoria.aries.bean.Decoration;

public class DecorationBean {

    /**
     * Dates here are kept as raw strings, not parsed, so any formatting or comparison is left to
     * the caller.
     */
    private String updateDate;
    /**
     * Process status as an int code; this class attaches no meaning to its values and it defaults
     * to 0.
     */
    private int processStatus;
    /**
     * Its accessors are isIsNewRecord/setIsNewRecord, so bean introspection reports the property
     * under the name isNewRecord.
     */
    private boolean isNewRecord;
    private String groupBy;
    /**
     * userId is an int while roomId, projectId, floorId and id are strings, so ids of the two
     * kinds cannot be compared directly.
     */
    private int userId;
    private String roomId;
    private String roomName;
    private String ownerName;
    private String ownerMobile;
    private boolean searchFromPage;
    private String id;
    private String projectName;
    private String projectId;
    private String createDate;
    private String decorationPlanStartDate;
    private String decorationScheme;
    /**
     * The planned fee is a whole-number int, while the breakdown items in decorationPlanFeeDetail
     * are strings, so they need parsing before they can be added up or checked against it.
     */
    private int decorationPlanFee;
    private String decorationPlanEndDate;
    private String floorId;
    private String decorationCompanyName;
    private String decorationCompanyMobile;
    private String decorationCompanyContact;
    /**
     * Stays null until set, so callers reading the breakdown must check for null first.
     */
    private DecorationPlanFeeDetailBean decorationPlanFeeDetail;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDecorationPlanStartDate() {
        return decorationPlanStartDate;
    }

    public void setDecorationPlanStartDate(String decorationPlanStartDate) {
        this.decorationPlanStartDate = decorationPlanStartDate;
    }

    public String getDecorationScheme() {
        return decorationScheme;
    }

    public void setDecorationScheme(String decorationScheme) {
        this.decorationScheme = decorationScheme;
    }

    public int getDecorationPlanFee() {
        return decorationPlanFee;
    }

    public void setDecorationPlanFee(int decorationPlanFee) {
        this.decorationPlanFee = decorationPlanFee;
    }

    public String getDecorationPlanEndDate() {
        return decorationPlanEndDate;
    }

    public void setDecorationPlanEndDate(String decorationPlanEndDate) {
        this.decorationPlanEndDate = decorationPlanEndDate;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getDecorationCompanyName() {
        return decorationCompanyName;
    }

    public void setDecorationCompanyName(String decorationCompanyName) {
        this.decorationCompanyName = decorationCompanyName;
    }

    public String getDecorationCompanyMobile() {
        return decorationCompanyMobile;
    }

    public void setDecorationCompanyMobile(String decorationCompanyMobile) {
        this.decorationCompanyMobile = decorationCompanyMobile;
    }

    public String getDecorationCompanyContact() {
        return decorationCompanyContact;
    }

    public void setDecorationCompanyContact(String decorationCompanyContact) {
        this.decorationCompanyContact = decorationCompanyContact;
    }

    public DecorationPlanFeeDetailBean getDecorationPlanFeeDetail() {
        return decorationPlanFeeDetail;
    }

    public void setDecorationPlanFeeDetail(DecorationPlanFeeDetailBean decorationPlanFeeDetail) {
        this.decorationPlanFeeDetail = decorationPlanFeeDetail;
    }

    /**
     * Fee breakdown with two items, a deposit (保证金) and a site-cleaning fee (场地清理费), each kept as
     * a string; the fields use Chinese identifiers, which Java allows, and the accessor names
     * follow them.
     */
    public static class DecorationPlanFeeDetailBean {
        /**
         * If these beans are filled by a mapper that matches on field or property names, the
         * incoming keys must use these same identifiers.
         */
        private String 保证金;
        private String 场地清理费;

        public String get保证金() {
            return 保证金;
        }

        public void set保证金(String 保证金) {
            this.保证金 = 保证金;
        }

        public String get场地清理费() {
            return 场地清理费;
        }

        public void set场地清理费(String 场地清理费) {
            this.场地清理费 = 场地清理费;
        }
    }
}
