/*
 * Holds one repair record in flat fields covering the report, its reception, the service done, the
 * start and end times and the appraisal. The office, company and room are small nested objects.
 * The class and both nested classes implement Serializable, and that is what lets Java
 * serialization write out a whole record together with its nested objects. A nested type without
 * the interface would make that write throw NotSerializableException.
 */
package info.jalnoria.aries.bean.wuguan;

import java.io.Serializable;

/**
 * 物管报修记录，列表点击时整条放进 Intent 传给详情页
 */
public class RepairEnity implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding or
     * removing a field changes that id, and copies serialized under the old shape then fail to
     * read back.
     */
    private String id;
    private String contents;
    /**
     * status is an int that defaults to 0 when unset and sits beside the text statusName; nothing
     * here keeps the two consistent.
     */
    private int status;
    private String statusName;
    /**
     * Every date field in this class (createDate, receptionDate, serviceDate, startDate, endDate
     * and appraiseDate) is a raw string, with no parsing or ordering check.
     */
    private String createDate;
    private String repairType;
    private String repairClassName;
    private String repairUserName;
    private String telphone;
    /**
     * attachFile, serviceImg and appraiseImg are each a single string, and this class neither
     * splits nor checks them.
     */
    private String attachFile;
    private String receptionName;
    private String receptionDate;
    private String remarks;
    /**
     * The close, service and appraisal fields stay null until set, so readers must handle them
     * being absent.
     */
    private String closeReason;
    private String serviceName;
    private String serviceDate;
    private String serviceContents;
    private String serviceImg;
    private String startDate;
    private String endDate;
    private String appraiseDate;
    /**
     * The score is kept as text, so any numeric display needs a null or empty check and then
     * parsing.
     */
    private String appraiseScore;
    private String appraise;
    private String appraiseImg;
    /**
     * office and company share NameBean because each carries only a name, and either one may be
     * null.
     */
    private NameBean office;
    private NameBean company;
    private RoomBean room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRepairClassName() {
        return repairClassName;
    }

    public void setRepairClassName(String repairClassName) {
        this.repairClassName = repairClassName;
    }

    public String getRepairUserName() {
        return repairUserName;
    }

    public void setRepairUserName(String repairUserName) {
        this.repairUserName = repairUserName;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }

    public String getReceptionName() {
        return receptionName;
    }

    public void setReceptionName(String receptionName) {
        this.receptionName = receptionName;
    }

    public String getReceptionDate() {
        return receptionDate;
    }

    public void setReceptionDate(String receptionDate) {
        this.receptionDate = receptionDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceContents() {
        return serviceContents;
    }

    public void setServiceContents(String serviceContents) {
        this.serviceContents = serviceContents;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAppraiseDate() {
        return appraiseDate;
    }

    public void setAppraiseDate(String appraiseDate) {
        this.appraiseDate = appraiseDate;
    }

    public String getAppraiseScore() {
        return appraiseScore;
    }

    public void setAppraiseScore(String appraiseScore) {
        this.appraiseScore = appraiseScore;
    }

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

    public NameBean getOffice() {
        return office;
    }

    public void setOffice(NameBean office) {
        this.office = office;
    }

    public NameBean getCompany() {
        return company;
    }

    public void setCompany(NameBean company) {
        this.company = company;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    /**
     * NameBean must stay Serializable for RepairEnity to serialize. Without it, writing a record
     * throws NotSerializableException whenever office or company is set.
     */
    public static class NameBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * RoomBean has the same requirement as NameBean. Serialization writes a null room as a plain
     * null, but a room that is set needs this interface.
     */
    public static class RoomBean implements Serializable {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
