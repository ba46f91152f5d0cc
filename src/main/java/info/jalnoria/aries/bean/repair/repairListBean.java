/*
 * Holds one answer listing repair records, all in plain mutable fields. The top level carries the
 * status code, the message and the list. Each ObjectBean is one record, and the other nested
 * classes hold the company, the floor-to-project chain and the room that a record points to.
 * Nothing here checks values or fills defaults, so every reference field stays null and every int
 * stays 0 until a setter or a deserializer assigns it.
 */
package info.jalnoria.aries.bean.repair;

import java.util.List;

/**
 * Repair records of a user (/repair/repairRecord): code "0" with the records in object.
 */
public class repairListBean {
    /**
     * The code is a String here, unlike the int code of CityBean, so callers must compare it as
     * text.
     */
    private String code;
    private String msg;
    /**
     * This stays null when the answer carried no record list, so a reader must check for null
     * before checking for an empty list.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<ObjectBean> getObject() {
        return object;
    }

    public void setObject(List<ObjectBean> object) {
        this.object = object;
    }

    /**
     * Status is held twice, as the int status and as the text statusName. Nothing in this class
     * keeps the two in step, so whoever sets one must also set the other.
     */
    public static class ObjectBean {
        private String id;
        private int status;
        private String statusName;
        private String repairNo;
        private String repairType;
        private String repairPart;
        private String repairPartName;
        private String repairUserId;
        private String repairUserName;
        private String telphone;
        private String roomName;
        /**
         * createDate, repairDate and bespeakDate are raw strings. No parsing or format check
         * happens here, so any sorting or reformatting is up to the reader.
         */
        private String createDate;
        private String repairDate;
        private String bespeakDate;
        private String contents;
        private String attachFile;
        /**
         * The amount is a String, not a number, so arithmetic needs explicit parsing, and an empty
         * or malformed value must be handled by the caller.
         */
        private String money;
        /**
         * company, wyFloor and room are nested objects, and each may be null on its own. A chain
         * such as getWyFloor().getWyProjectEntity().getId() therefore needs a null check at every
         * step.
         */
        private CompanyBean company;
        private WyFloorBean wyFloor;
        /**
         * Only the room's id is carried here; the room's display name sits in the record's own
         * roomName field.
         */
        private RoomBean room;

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

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRepairNo() {
            return repairNo;
        }

        public void setRepairNo(String repairNo) {
            this.repairNo = repairNo;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getRepairPart() {
            return repairPart;
        }

        public void setRepairPart(String repairPart) {
            this.repairPart = repairPart;
        }

        public String getRepairPartName() {
            return repairPartName;
        }

        public void setRepairPartName(String repairPartName) {
            this.repairPartName = repairPartName;
        }

        public String getRepairUserId() {
            return repairUserId;
        }

        public void setRepairUserId(String repairUserId) {
            this.repairUserId = repairUserId;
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

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRepairDate() {
            return repairDate;
        }

        public void setRepairDate(String repairDate) {
            this.repairDate = repairDate;
        }

        public String getBespeakDate() {
            return bespeakDate;
        }

        public void setBespeakDate(String bespeakDate) {
            this.bespeakDate = bespeakDate;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getAttachFile() {
            return attachFile;
        }

        public void setAttachFile(String attachFile) {
            this.attachFile = attachFile;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public WyFloorBean getWyFloor() {
            return wyFloor;
        }

        public void setWyFloor(WyFloorBean wyFloor) {
            this.wyFloor = wyFloor;
        }

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }
    }

    /**
     * The property company that handles the repair.
     */
    public static class CompanyBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * This holds nothing but the project entity, so reaching the project id takes two hops from
     * the record: first wyFloor, then wyProjectEntity.
     */
    public static class WyFloorBean {
        private WyProjectEntityBean wyProjectEntity;

        public WyProjectEntityBean getWyProjectEntity() {
            return wyProjectEntity;
        }

        public void setWyProjectEntity(WyProjectEntityBean wyProjectEntity) {
            this.wyProjectEntity = wyProjectEntity;
        }
    }

    public static class WyProjectEntityBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * This is a different type from the village package's RoomBean of the same simple name, so
     * code that imports both must use a qualified name.
     */
    public static class RoomBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
