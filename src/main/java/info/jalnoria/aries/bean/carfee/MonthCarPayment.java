/*
 * Holds a monthly car payment record as Gson decodes it: a start charge date, one ParkCarExtBean
 * describing the registered car and its review, and a list of ParkFeesBean fee entries. Each field
 * carries a @SerializedName key, so the JSON key, not the Java name, decides what gets filled.
 * Gson writes the private fields directly, so decoding does not go through the setters. Absent
 * keys leave numbers at 0, booleans at false and objects and lists at null, so callers must check
 * parkCarExt and ParkFees before use. No method computes anything; each accessor reads or writes
 * one field.
 */
package info.jalnoria.aries.bean.carfee;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class MonthCarPayment {
    /**
     * Static hook field of type ChangeQuickRedirect. Gson skips static fields by default, so it
     * never takes part in decoding, and no code in this class reads or writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays 0 when the key is absent. Nothing here converts or checks it, so compare it only with
     * values of the same form.
     */
    @SerializedName("startChargeDate")
    private long startChargeDate;
    @SerializedName("parkCarExt")
    private ParkCarExtBean parkCarExt;
    /**
     * The key is "ParkFees" with a capital P. Gson matches keys case-sensitively, so a payload
     * that sends "parkFees" leaves this list null.
     */
    @SerializedName("ParkFees")
    private List<ParkFeesBean> ParkFees;

    /**
     * Returns the held reference itself, so changes made through it show up in this record. It is
     * null if the payload had no parkCarExt object.
     */
    public ParkCarExtBean getParkCarExt() {
        return parkCarExt;
    }

    public void setParkCarExt(ParkCarExtBean parkCarExt) {
        this.parkCarExt = parkCarExt;
    }

    public long getStartChargeDate() {
        return startChargeDate;
    }

    public void setStartChargeDate(long startChargeDate) {
        this.startChargeDate = startChargeDate;
    }

    /**
     * May return null, and an empty JSON array gives an empty list instead. Callers that loop over
     * it need to handle both cases.
     */
    public List<ParkFeesBean> getParkFees() {
        return ParkFees;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are seen here.
     */
    public void setParkFees(List<ParkFeesBean> ParkFees) {
        this.ParkFees = ParkFees;
    }

    /**
     * Describes one registered car and its review state: owner and contact data, project and park
     * names, car type, fee rule text, images and two review stages. Every field maps a camel-case
     * key of the same name.
     */
    public static class ParkCarExtBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Read through isIsNewRecord, because that getter name is built by putting is in front of
         * the whole field name.
         */
        @SerializedName("isNewRecord")
        private boolean isNewRecord;
        @SerializedName("id")
        private String id;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("groupBy")
        private String groupBy;
        @SerializedName("carRegOrder")
        private String carRegOrder;
        @SerializedName("owner")
        private String owner;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("projectName")
        private String projectName;
        @SerializedName("parkName")
        private String parkName;
        /**
         * A numeric code that stays 0 when the key is absent, so 0 cannot tell a missing value
         * from a sent 0.
         */
        @SerializedName("carType")
        private int carType;
        /**
         * Nested object that stays null when the payload has no fee key.
         */
        @SerializedName("fee")
        private FeeBean fee;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("carId")
        private String carId;
        @SerializedName("sysParkName")
        private String sysParkName;
        @SerializedName("feeRule")
        private String feeRule;
        /**
         * Image data is held twice, as this single string and as imageList. Setting one does not
         * update the other.
         */
        @SerializedName("images")
        private String images;
        /**
         * The numeric status is paired with checkStatusName. The two are stored independently and
         * nothing keeps them consistent.
         */
        @SerializedName("checkStatus")
        private int checkStatus;
        @SerializedName("checkStatusName")
        private String checkStatusName;
        @SerializedName("parkInfoId")
        private String parkInfoId;
        /**
         * A long like startChargeDate, 0 when the key is absent.
         */
        @SerializedName("nextStartTime")
        private long nextStartTime;
        /**
         * An int rather than a boolean, so callers compare it with a number.
         */
        @SerializedName("isOwner")
        private int isOwner;
        @SerializedName("exclusiveFlag")
        private int exclusiveFlag;
        @SerializedName("addUserId")
        private String addUserId;
        @SerializedName("roomId")
        private String roomId;
        @SerializedName("payConfirm")
        private int payConfirm;
        /**
         * First of two review stages. checkTime1, handlerId1, handlerName1 and checkStatus1 belong
         * together, and checkTime2 through checkStatus2 repeat the same four fields. Nothing here
         * ties either stage to the overall checkStatus.
         */
        @SerializedName("checkTime1")
        private String checkTime1;
        /**
         * The handler id is an int, while addUserId and id are strings. Compare ids only within
         * the same type.
         */
        @SerializedName("handlerId1")
        private int handlerId1;
        @SerializedName("handlerName1")
        private String handlerName1;
        @SerializedName("checkStatus1")
        private int checkStatus1;
        @SerializedName("checkTime2")
        private String checkTime2;
        @SerializedName("handlerId2")
        private int handlerId2;
        @SerializedName("handlerName2")
        private String handlerName2;
        @SerializedName("checkStatus2")
        private int checkStatus2;
        @SerializedName("checkReason")
        private String checkReason;
        @SerializedName("filed9")
        private int filed9;
        /**
         * Gson builds this list from a JSON array of strings. A missing key leaves it null.
         */
        @SerializedName("imageList")
        private List<String> imageList;

        /**
         * Returns the raw int flag. It is 0 both when the key is absent and when 0 was sent.
         */
        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public long getNextStartTime() {
            return nextStartTime;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        /**
         * The accessors follow no field order. Order has no effect on Gson, which works from the
         * fields.
         */
        public void setExclusiveFlag(int exclusiveFlag) {
            this.exclusiveFlag = exclusiveFlag;
        }

        public int getExclusiveFlag() {
            return exclusiveFlag;
        }


        public void setParkInfoId(String parkInfoId) {
            this.parkInfoId = parkInfoId;
        }

        public void setNextStartTime(long nextStartTime) {
            this.nextStartTime = nextStartTime;
        }

        public String getParkInfoId() {
            return parkInfoId;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * Returns only the numeric code. The matching text comes from getCheckStatusName.
         */
        public int getCheckStatus() {
            return checkStatus;
        }

        public String getFeeRule() {
            return feeRule;
        }

        public void setFeeRule(String feeRule) {
            this.feeRule = feeRule;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckStatusName() {
            return checkStatusName;
        }

        public void setCheckStatusName(String checkStatusName) {
            this.checkStatusName = checkStatusName;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getSysParkName() {
            return sysParkName;
        }

        public void setSysParkName(String sysParkName) {
            this.sysParkName = sysParkName;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }

        public String getCarRegOrder() {
            return carRegOrder;
        }

        public void setCarRegOrder(String carRegOrder) {
            this.carRegOrder = carRegOrder;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        /**
         * Can return null, so callers must check it before calling FeeBean accessors.
         */
        public FeeBean getFee() {
            return fee;
        }

        public void setFee(FeeBean fee) {
            this.fee = fee;
        }

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public void setAddUserId(String addUserId) {
            this.addUserId = addUserId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getPayConfirm() {
            return payConfirm;
        }

        public void setPayConfirm(int payConfirm) {
            this.payConfirm = payConfirm;
        }

        public String getCheckTime1() {
            return checkTime1;
        }

        public void setCheckTime1(String checkTime1) {
            this.checkTime1 = checkTime1;
        }

        public int getHandlerId1() {
            return handlerId1;
        }

        public void setHandlerId1(int handlerId1) {
            this.handlerId1 = handlerId1;
        }

        public String getHandlerName1() {
            return handlerName1;
        }

        public void setHandlerName1(String handlerName1) {
            this.handlerName1 = handlerName1;
        }

        public int getCheckStatus1() {
            return checkStatus1;
        }

        public void setCheckStatus1(int checkStatus1) {
            this.checkStatus1 = checkStatus1;
        }

        public String getCheckTime2() {
            return checkTime2;
        }

        public void setCheckTime2(String checkTime2) {
            this.checkTime2 = checkTime2;
        }

        public int getHandlerId2() {
            return handlerId2;
        }

        public void setHandlerId2(int handlerId2) {
            this.handlerId2 = handlerId2;
        }

        public String getHandlerName2() {
            return handlerName2;
        }

        public void setHandlerName2(String handlerName2) {
            this.handlerName2 = handlerName2;
        }

        public int getCheckStatus2() {
            return checkStatus2;
        }

        public void setCheckStatus2(int checkStatus2) {
            this.checkStatus2 = checkStatus2;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public int getFiled9() {
            return filed9;
        }

        public void setFiled9(int filed9) {
            this.filed9 = filed9;
        }

        public List<String> getImageList() {
            return imageList;
        }

        /**
         * Keeps the given list reference without a copy, as the other list setters do.
         */
        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * Holds only isNewRecord, groupBy and searchFromPage. Gson ignores any other keys inside
         * the fee object because no field maps them.
         */
        public static class FeeBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            @SerializedName("isNewRecord")
            private boolean isNewRecord;
            @SerializedName("groupBy")
            private String groupBy;
            @SerializedName("searchFromPage")
            private boolean searchFromPage;

            public boolean isSearchFromPage() {
                return searchFromPage;
            }

            public void setSearchFromPage(boolean searchFromPage) {
                this.searchFromPage = searchFromPage;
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
    }

    /**
     * One entry of the ParkFees list, holding months, money, unit fee, end date, remarks and a
     * disabled flag for a carpark.
     */
    public static class ParkFeesBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("isNewRecord")
        private boolean isNewRecord;
        @SerializedName("id")
        private String id;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("groupBy")
        private String groupBy;
        /**
         * Kept as the plain string it was sent as. Nothing in this class reads it.
         */
        @SerializedName("filed3")
        private String filed3;
        @SerializedName("carparkId")
        private String carparkId;
        /**
         * realMonth, renMonth, unitFee and realMoney are stored as sent, and no relation between
         * them is checked. For example, realMonth 3 with unitFee 100.0 need not give realMoney
         * 300.0.
         */
        @SerializedName("realMonth")
        private int realMonth;
        /**
         * A double, so decimal amounts such as 0.1 are not exact in binary. Round or format the
         * value before showing or comparing it.
         */
        @SerializedName("realMoney")
        private double realMoney;
        @SerializedName("renMonth")
        private int renMonth;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("unitFee")
        private double unitFee;
        @SerializedName("projectId")
        private String projectId;
        @SerializedName("remarks")
        private String remarks;
        /**
         * Together with startChargeDate it bounds a charge period. The class does not check that
         * it is the later value.
         */
        @SerializedName("chargeDateEnd")
        private long chargeDateEnd;
        /**
         * An int flag rather than a boolean. It is 0 when the key is absent.
         */
        @SerializedName("disabled")
        private int disabled;

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        /**
         * Returns the raw flag. Callers compare it with a number, because no boolean view is
         * offered.
         */
        public int getDisabled() {
            return disabled;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public long getChargeDateEnd() {
            return chargeDateEnd;
        }

        public void setChargeDateEnd(long chargeDateEnd) {
            this.chargeDateEnd = chargeDateEnd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }

        public String getCarparkId() {
            return carparkId;
        }

        public void setCarparkId(String carparkId) {
            this.carparkId = carparkId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public double getUnitFee() {
            return unitFee;
        }

        public void setUnitFee(double unitFee) {
            this.unitFee = unitFee;
        }

        public int getRealMonth() {
            return realMonth;
        }

        public void setRealMonth(int realMonth) {
            this.realMonth = realMonth;
        }

        /**
         * Returns the stored double unchanged, with no rounding applied here.
         */
        public double getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(double realMoney) {
            this.realMoney = realMoney;
        }

        public int getRenMonth() {
            return renMonth;
        }

        public void setRenMonth(int renMonth) {
            this.renMonth = renMonth;
        }

        /**
         * Plain accessor for the "filed3" key, which holds a String. This differs from filed9 in
         * ParkCarExtBean, which is an int.
         */
        public String getFiled3() {
            return filed3;
        }

        public void setFiled3(String filed3) {
            this.filed3 = filed3;
        }

    }
}
