/*
 * Holds a list answer of houses: the outer bean keeps the code, message and list as given, and
 * each ObjectBean is a flat record of house, estate and person fields with a getter and setter
 * each. Nothing here validates a field or derives one from another.
 */
package info.jalnoria.aries.bean.myhouseauth;

import java.util.List;

/** A user's houses as the server lists them (code "0" is success), each with its estate, room and authentication. */
public class AuthorHouseBean {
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
        // The caller's list is stored by reference, not copied, so later edits to it show through
        // getObject.
        this.object = object;
    }

    /** One house: idType 1 owner, 2 co-resident, 3 tenant; auditRes 0 pending, 1 passed, -1 refused. */
    public static class ObjectBean {
        private String address;
        /**
         * auditRes defaults to 0 when never set, which equals the pending value, so an unset
         * record looks pending rather than missing.
         */
        private int auditRes;
        private String cusName;
        private int ibuildId;
        private String id;
        /**
         * idType defaults to 0, a value outside 1 to 3, so an unset record matches none of the
         * three roles.
         */
        private int idType;
        private String projectId;
        private String projectName;
        /**
         * The room appears twice, as String roomId and int iRoomId, and the estate as String
         * projectId and int iCommunityId; the bean keeps them separately and does not check that
         * they agree.
         */
        private String roomId;
        private String roomName;
        private String strTel;
        /**
         * strTel and strUserName sit beside cusName as separate strings, and none is filled from
         * another.
         */
        private String strUserName;
        private int iCommunityId;
        private int iCuserId;
        private int iRoomId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAuditRes() {
            return auditRes;
        }

        public void setAuditRes(int auditRes) {
            this.auditRes = auditRes;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public int getIbuildId() {
            return ibuildId;
        }

        public void setIbuildId(int ibuildId) {
            this.ibuildId = ibuildId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIdType() {
            return idType;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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

        public String getStrTel() {
            return strTel;
        }

        public void setStrTel(String strTel) {
            this.strTel = strTel;
        }

        public String getStrUserName() {
            return strUserName;
        }

        public void setStrUserName(String strUserName) {
            this.strUserName = strUserName;
        }

        /**
         * These getters keep the lowercase i after get, so bean introspection names the properties
         * iCommunityId, iCuserId and iRoomId unchanged.
         */
        public int getiCommunityId() {
            return iCommunityId;
        }

        public void setiCommunityId(int iCommunityId) {
            this.iCommunityId = iCommunityId;
        }

        public int getiCuserId() {
            return iCuserId;
        }

        public void setiCuserId(int iCuserId) {
            this.iCuserId = iCuserId;
        }

        public int getiRoomId() {
            return iRoomId;
        }

        public void setiRoomId(int iRoomId) {
            this.iRoomId = iRoomId;
        }
    }
}
