/*
 * Carries one parking-lot configuration record as a mutable bean: every value sits in a private
 * field reached through a getter and setter pair, with no constructor, validation or derived
 * values. Each setter stores its argument as given and each getter returns the stored value, so no
 * call order is required and an unset field reads as null, 0, 0.0 or false depending on its type.
 * The class declares no equals, hashCode or toString, so two instances holding identical values
 * still compare unequal with equals.
 */
package info.jalnoria.aries.bean.carfee;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class SysParkInfo {

        /**
         * The identifier is kept as a String that the class never parses or checks, so any text or
         * null is accepted.
         */
        private String id;
        /**
         * Read through isIsNewRecord, so reflection-based bean tools derive the property name
         * isNewRecord from that accessor; renaming the accessor renames the property they see.
         */
        private boolean isNewRecord;
        /**
         * Both timestamps are plain Strings that are never parsed, so their format is whatever the
         * caller set, and ordering them as dates needs parsing first.
         */
        private String createDate;
        private String updateDate;
        private String groupBy;
        private String sysId;
        private String sysParkId;
        private String projectId;
        private String projectName;
        private String parkName;
        private String sysParkName;
        /**
         * Int fields here read 0 when never set, which can't be told apart from an explicit 0.
         */
        private int communityId;
        private int carportNum;
        private String feeRule;
        private int secondDiscount;
        private int propertyFeeBind;
        private String monthCardType;
        private int isRoomBind;
        private String roomNeedTip;
        /**
         * photoNeedMin and photoNeedMax are stored independently, and nothing keeps min at or
         * below max; for example, setting 5 and then 2 is accepted as is.
         */
        private int photoNeedMin;
        private int photoNeedMax;
        private String photoNeedTip;
        /**
         * The filed fields mix types: filed1 to filed7 are Strings and filed8 and filed9 are ints,
         * so an unset filed8 reads 0 while an unset filed1 reads null.
         */
        private String filed1;
        private String filed3;
        private String filed4;
        private String filed5;
        private String filed6;
        private int filed8;
        private int filed9;
        /**
         * remark and remarks are two separate fields with their own accessors, so setting one
         * leaves the other unchanged.
         */
        private String remark;
        private int status;
        private int autoCheck;
        private int renewalLimit;
        private String filed2;
        private String filed7;
        /**
         * Held as a double, so it reads 0.0 when unset and carries no fixed decimal scale.
         */
        private double parkMoney;
        private String remarks;
        private String parkOrder;
        private String feeitemCode;
        /**
         * Static, so it belongs to the class rather than to any record, and no code in this class
         * reads or assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The field is isChose but its accessors are isChose and setChose, so bean introspection
         * sees a property named chose, not isChose.
         */
        private boolean isChose;
        /**
         * An independent boolean with its own accessors that defaults to false; nothing else in
         * the class reads it.
         */
        private boolean searchFromPage;

        public boolean isChose() {
            return isChose;
        }

        public void setChose(boolean chose) {
            isChose = chose;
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

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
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

        public String getSysId() {
            return sysId;
        }

        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        public String getSysParkId() {
            return sysParkId;
        }

        public void setSysParkId(String sysParkId) {
            this.sysParkId = sysParkId;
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

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getSysParkName() {
            return sysParkName;
        }

        public void setSysParkName(String sysParkName) {
            this.sysParkName = sysParkName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public int getCarportNum() {
            return carportNum;
        }

        public void setCarportNum(int carportNum) {
            this.carportNum = carportNum;
        }

        public String getFeeRule() {
            return feeRule;
        }

        public void setFeeRule(String feeRule) {
            this.feeRule = feeRule;
        }

        public int getSecondDiscount() {
            return secondDiscount;
        }

        public void setSecondDiscount(int secondDiscount) {
            this.secondDiscount = secondDiscount;
        }

        public int getPropertyFeeBind() {
            return propertyFeeBind;
        }

        public void setPropertyFeeBind(int propertyFeeBind) {
            this.propertyFeeBind = propertyFeeBind;
        }

        public String getMonthCardType() {
            return monthCardType;
        }

        public void setMonthCardType(String monthCardType) {
            this.monthCardType = monthCardType;
        }

        public int getIsRoomBind() {
            return isRoomBind;
        }

        public void setIsRoomBind(int isRoomBind) {
            this.isRoomBind = isRoomBind;
        }

        public String getRoomNeedTip() {
            return roomNeedTip;
        }

        public void setRoomNeedTip(String roomNeedTip) {
            this.roomNeedTip = roomNeedTip;
        }

        public int getPhotoNeedMin() {
            return photoNeedMin;
        }

        /**
         * Stores the count unchecked, so negative values are accepted.
         */
        public void setPhotoNeedMin(int photoNeedMin) {
            this.photoNeedMin = photoNeedMin;
        }

        public int getPhotoNeedMax() {
            return photoNeedMax;
        }

        public void setPhotoNeedMax(int photoNeedMax) {
            this.photoNeedMax = photoNeedMax;
        }

        public String getPhotoNeedTip() {
            return photoNeedTip;
        }

        public void setPhotoNeedTip(String photoNeedTip) {
            this.photoNeedTip = photoNeedTip;
        }

        public String getFiled1() {
            return filed1;
        }

        public void setFiled1(String filed1) {
            this.filed1 = filed1;
        }

        public String getFiled3() {
            return filed3;
        }

        public void setFiled3(String filed3) {
            this.filed3 = filed3;
        }

        public String getFiled4() {
            return filed4;
        }

        public void setFiled4(String filed4) {
            this.filed4 = filed4;
        }

        public String getFiled5() {
            return filed5;
        }

        public void setFiled5(String filed5) {
            this.filed5 = filed5;
        }

        public String getFiled6() {
            return filed6;
        }

        public void setFiled6(String filed6) {
            this.filed6 = filed6;
        }

        public int getFiled8() {
            return filed8;
        }

        public void setFiled8(int filed8) {
            this.filed8 = filed8;
        }

        public int getFiled9() {
            return filed9;
        }

        public void setFiled9(int filed9) {
            this.filed9 = filed9;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAutoCheck() {
            return autoCheck;
        }

        public void setAutoCheck(int autoCheck) {
            this.autoCheck = autoCheck;
        }

        public int getRenewalLimit() {
            return renewalLimit;
        }

        public void setRenewalLimit(int renewalLimit) {
            this.renewalLimit = renewalLimit;
        }

        public String getFiled2() {
            return filed2;
        }

        public void setFiled2(String filed2) {
            this.filed2 = filed2;
        }

        public String getFiled7() {
            return filed7;
        }

        public void setFiled7(String filed7) {
            this.filed7 = filed7;
        }

        public double getParkMoney() {
            return parkMoney;
        }

        /**
         * Any double, including a negative value or NaN, is stored exactly as passed.
         */
        public void setParkMoney(double parkMoney) {
            this.parkMoney = parkMoney;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getParkOrder() {
            return parkOrder;
        }

        public void setParkOrder(String parkOrder) {
            this.parkOrder = parkOrder;
        }

        public String getFeeitemCode() {
            return feeitemCode;
        }

        public void setFeeitemCode(String feeitemCode) {
            this.feeitemCode = feeitemCode;
        }
    }
