/*
 * Holds one complaint-record answer: a status code and message as strings plus a list of nested
 * ObjectBean records, each a flat set of mutable fields. The outer bean and each record only store
 * and return what they are given, and no field is checked or derived from another.
 */
package info.jalnoria.aries.bean.complaint;

import java.util.List;

/**
 * Complaint and suggestion records of a user (/complaint/complaintRecord): code "0" with the records
 * in object.
 */
public class comPlaintListBean {
    /**
     * code is a String, so a success test must compare text such as "0" with equals, not as a
     * number.
     */
    private String code;
    private String msg;
    private List<ObjectBean> object;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    public void setObject(List<ObjectBean> object) {
        // The list reference itself is stored, so later changes to the caller's list are seen
        // through getObject.
        this.object = object;
    }

    /**
     * One record whose fields are all independent, so roomName and projectId are not looked up
     * from each other.
     */
    public static class ObjectBean {
        private String id;
        /**
         * status is the only int field and reads 0 when never set, which callers cannot tell apart
         * from a real 0.
         */
        private int status;
        private String complaintType;
        /**
         * complaintDate and createDate are kept as text, so sorting or comparing them needs
         * parsing first.
         */
        private String complaintDate;
        private String complaintName;
        private String telphone;
        private String projectId;
        private String roomName;
        private String contents;
        private String remarks;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(String complaintType) {
            this.complaintType = complaintType;
        }

        public String getComplaintDate() {
            return complaintDate;
        }

        public void setComplaintDate(String complaintDate) {
            this.complaintDate = complaintDate;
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
