/*
 * Holds one page of complaint records: the page number, the total page count and the items on that
 * page. Each item is a nested ListBean, and each item's room is a nested RoomBean that carries
 * only a name. Together, pageNo and totalPage tell whether more pages remain; for example, pageNo
 * 2 with totalPage 3 leaves one more. Both are ints that read 0 when unset, so a missing count
 * looks like zero pages.
 */
package info.jalnoria.aries.bean.wuguan;

import java.util.List;

/**
 * 物管投诉建议列表的一页
 */
public class ComplainResultEnity {
    private int pageNo;
    private int totalPage;
    /**
     * This is null when the page carried no list, and a reader must treat that as a different
     * state from an empty list.
     */
    private List<ListBean> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so appending to it while loading further pages
     * changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One complaint record. The type is kept both as the value complaintType and as the display
     * text complaintClassName, and nothing here ties the text fields to the int fields.
     */
    public static class ListBean {
        private String id;
        private String complaintType;
        private String complaintClassName;
        private String contents;
        /**
         * status and overType are ints, so an unset value reads as 0 and cannot be told apart from
         * a real 0.
         */
        private int status;
        private int overType;
        /**
         * The attachment is a single string, and this class neither splits nor checks it.
         */
        private String attachFile;
        private String projectName;
        private String companyName;
        private String receptionDoName;
        private String positionName;
        private String complaintName;
        private String telphone;
        /**
         * complaintDate and updateDate are raw strings, so sorting records by time needs parsing
         * by the reader.
         */
        private String complaintDate;
        private String updateDate;
        private String remarks;
        /**
         * room may be null, so reading the room name needs a null check on room first.
         */
        private RoomBean room;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(String complaintType) {
            this.complaintType = complaintType;
        }

        public String getComplaintClassName() {
            return complaintClassName;
        }

        public void setComplaintClassName(String complaintClassName) {
            this.complaintClassName = complaintClassName;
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

        public int getOverType() {
            return overType;
        }

        public void setOverType(int overType) {
            this.overType = overType;
        }

        public String getAttachFile() {
            return attachFile;
        }

        public void setAttachFile(String attachFile) {
            this.attachFile = attachFile;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getReceptionDoName() {
            return receptionDoName;
        }

        public void setReceptionDoName(String receptionDoName) {
            this.receptionDoName = receptionDoName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getComplaintName() {
            return complaintName;
        }

        public void setComplaintName(String complaintName) {
            this.complaintName = complaintName;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getComplaintDate() {
            return complaintDate;
        }

        public void setComplaintDate(String complaintDate) {
            this.complaintDate = complaintDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }
    }

    /**
     * This is distinct from the RoomBean classes of the repair and village packages and from
     * RepairEnity.RoomBean; this one carries only roomName.
     */
    public static class RoomBean {
        private String roomName;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
