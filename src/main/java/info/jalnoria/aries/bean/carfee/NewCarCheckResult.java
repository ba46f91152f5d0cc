/*
 * Carries the outcome of a new car check: a numeric and text check status, a park id and name, an
 * exclusive flag, an image list and a nested ParkInfoBean with the park's photo, room and count
 * rules. Both classes implement Serializable, so a whole result, including its parkInfo, can be
 * written with Java serialization. No field has @SerializedName, so any name-based mapper must use
 * the Java field names as keys. Every method is a plain accessor for one field.
 */
package info.jalnoria.aries.bean.carfee;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes bytes written before the change fail to load, with
 * InvalidClassException.
 */
public class NewCarCheckResult implements Serializable {
    /**
     * Static, so Java serialization does not write it. Nothing in this class uses it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int checkStatus;
    /**
     * Held as an int here, while ParkCarExtBean keeps parkInfoId as a String. Converting between
     * them needs an explicit parse.
     */
    private int parkInfoId;
    private String checkStatusName;
    private String parkName;
    private int exclusiveFlag;
    private ParkInfoBean parkInfo;
    /**
     * The element type is unchecked. Serialization succeeds only if the runtime list and every
     * element are Serializable, and otherwise throws NotSerializableException.
     */
    private List<?> imageList;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getParkInfoId() {
        return parkInfoId;
    }

    public void setParkInfoId(int parkInfoId) {
        this.parkInfoId = parkInfoId;
    }

    public String getCheckStatusName() {
        return checkStatusName;
    }

    public void setCheckStatusName(String checkStatusName) {
        this.checkStatusName = checkStatusName;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getExclusiveFlag() {
        return exclusiveFlag;
    }

    public void setExclusiveFlag(int exclusiveFlag) {
        this.exclusiveFlag = exclusiveFlag;
    }

    public ParkInfoBean getParkInfo() {
        return parkInfo;
    }

    public void setParkInfo(ParkInfoBean parkInfo) {
        this.parkInfo = parkInfo;
    }

    public List<?> getImageList() {
        return imageList;
    }

    public void setImageList(List<?> imageList) {
        this.imageList = imageList;
    }

    /**
     * Must be Serializable because the outer object refers to it through parkInfo. Without it,
     * writing a result with a non-null parkInfo would throw. Being a static nested class, it holds
     * no hidden reference to the outer object.
     */
    public static class ParkInfoBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String filed7;

        /**
         * An int count that is 0 when unset. Nothing here enforces it.
         */
        private int countLimit;

        /**
         * A numeric flag paired with the text in roomNeedTip. The two are stored separately.
         */
        private int roomNeedFlag;
        private long updateTime;
        private int status;
        /**
         * photoNeedMin and photoNeedMax form a pair of bounds, but the class never checks that min
         * is at most max. For example, it accepts min 3 with max 1.
         */
        private int photoNeedMin;
        private String roomNeedTip;
        /**
         * An int id, unlike the String sysId and sysParkId.
         */
        private int id;
        private String filed2;
        /**
         * createTime and updateTime are longs, and nothing checks their order.
         */
        private long createTime;
        private String feeRule;
        private String sysId;
        private int photoNeedMax;
        private String photoNeedTip;

        private int filed8;
        private int filed9;
        private String sysParkId;
        private String sysParkName;
        private String communityId;

        public String getFiled2() {
            return filed2;
        }

        public void setFiled2(String filed2) {
            this.filed2 = filed2;
        }

        public String getSysId() {
            return sysId;
        }

        public void setSysId(String sysId) {
            this.sysId = sysId;
        }

        public int getPhotoNeedMax() {
            return photoNeedMax;
        }

        public void setPhotoNeedMax(int photoNeedMax) {
            this.photoNeedMax = photoNeedMax;
        }

        public String getFiled7() {
            return filed7;
        }

        public void setFiled7(String filed7) {
            this.filed7 = filed7;
        }

        public String getPhotoNeedTip() {
            return photoNeedTip;
        }

        public void setPhotoNeedTip(String photoNeedTip) {
            this.photoNeedTip = photoNeedTip;
        }

        public String getFeeRule() {
            return feeRule;
        }

        public void setFeeRule(String feeRule) {
            this.feeRule = feeRule;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getCountLimit() {
            return countLimit;
        }

        public void setCountLimit(int countLimit) {
            this.countLimit = countLimit;
        }

        public int getRoomNeedFlag() {
            return roomNeedFlag;
        }

        public void setRoomNeedFlag(int roomNeedFlag) {
            this.roomNeedFlag = roomNeedFlag;
        }

        public int getPhotoNeedMin() {
            return photoNeedMin;
        }

        public void setPhotoNeedMin(int photoNeedMin) {
            this.photoNeedMin = photoNeedMin;
        }

        public String getRoomNeedTip() {
            return roomNeedTip;
        }

        public void setRoomNeedTip(String roomNeedTip) {
            this.roomNeedTip = roomNeedTip;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        public String getSysParkId() {
            return sysParkId;
        }

        public void setSysParkId(String sysParkId) {
            this.sysParkId = sysParkId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getSysParkName() {
            return sysParkName;
        }

        public void setSysParkName(String sysParkName) {
            this.sysParkName = sysParkName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
