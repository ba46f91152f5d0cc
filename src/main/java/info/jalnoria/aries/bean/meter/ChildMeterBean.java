/*
 * Models a meter record for Java serialization: the top-level class and its four nested static
 * classes all implement Serializable, so an instance can be written as one object graph together
 * with its room, project, charge summary and charge list. Every member is a private field behind a
 * plain getter and setter, with no checks, conversion or derived values. Paired fields, such as
 * openClose with openCloseStr or room with roomId, are set independently, so nothing keeps them
 * consistent. No serialVersionUID is declared, so the JVM computes one from the class shape, and
 * adding or removing members changes it.
 */
package info.jalnoria.aries.bean.meter;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Once a member change alters the computed serial ID, a stream written by the earlier shape fails
 * to read back with InvalidClassException.
 */
public class ChildMeterBean implements Serializable {

    private String id;
    private boolean isNewRecord;
    private String remarks;
    private String createDate;
    private String updateDate;
    private String groupBy;
    private String virtualId;
    /**
     * Usage and amount values are Strings, so this class does no arithmetic or rounding; callers
     * must parse them, and a null or non-numeric value passes through unchanged.
     */
    private String totalUse;
    private String remainUse;
    private String remainAmount;
    private String remainAmountDesc;
    private String payUse;
    /**
     * Int flags in this run default to 0 when never set, which reads the same as an explicit 0.
     */
    private int mergeFlag;
    private int onOff;
    /**
     * openClose and openCloseStr are independent: changing the int leaves the text as it was, so a
     * caller updating one has to update the other too.
     */
    private int openClose;
    private String openCloseStr;
    private int bindFee;
    private int autoFlg;
    private int dummyFlg;
    private int billingFlg;
    /**
     * price, loss and beilv are text, not numbers, and the class neither parses nor validates
     * them.
     */
    private String price;
    private String loss;
    private String beilv;
    private String actualNo;
    private String dahuaAddress;
    private String payMeterNo;
    private String address;
    private String floorId;
    /**
     * room holds a nested RoomDTO while roomId holds a separate String, and nothing makes roomId
     * match room.getId().
     */
    private RoomDTO room;
    /**
     * Likewise, project and projectId are stored apart, and setting one never updates the other.
     */
    private ProjectDTO project;
    private String ip;
    private String ipInstall;
    private String name;
    private String meterType;
    private String unit;
    private String dregree7;
    /**
     * isPublic is a String, not a boolean, and isPublicStr is another independent String beside
     * it.
     */
    private String isPublic;
    private String isPublicStr;
    private String deviceType;
    private String brand;
    /**
     * A single MeterChargesDTO, distinct from the charges list below; neither is derived from the
     * other.
     */
    private MeterChargesDTO meterCharges;
    private String floorName;
    private String tierName;
    private String cimUrl;
    private String autoFlgStr;
    private String dummyFlgStr;
    /**
     * Static, so Java serialization skips it and it never travels with an instance; no code in
     * this class touches it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 0 and is never incremented here; it changes only through setUpdateCount.
     */
    private int updateCount;
    private int useStatus;
    private int cdFlag;
    private String spendUse;
    private String spendAmount;
    private String projectId;
    private String roomId;
    private String mainType;
    /**
     * Read via isIsVirtual, so introspection names the property isVirtual; isVirtualStr is stored
     * apart and is not derived from it.
     */
    private boolean isVirtual;
    private String useStatusStr;
    private String isVirtualStr;
    /**
     * The element type is a wildcard, so any objects may be stored, but serializing the bean
     * throws NotSerializableException if an element or the list implementation isn't serializable.
     */
    private List<?> openCloseList;
    /**
     * The elements are ChargesDTO, which is Serializable, but the List implementation the caller
     * supplies must also be serializable for the bean to write out.
     */
    private List<ChargesDTO> charges;

    /**
     * Each nested class declares its own flag of this name, so setting it on the outer bean leaves
     * the room, project and charge objects untouched.
     */
    private boolean searchFromPage;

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

    public String getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(String totalUse) {
        this.totalUse = totalUse;
    }

    public String getRemainUse() {
        return remainUse;
    }

    public void setRemainUse(String remainUse) {
        this.remainUse = remainUse;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getRemainAmountDesc() {
        return remainAmountDesc;
    }

    public void setRemainAmountDesc(String remainAmountDesc) {
        this.remainAmountDesc = remainAmountDesc;
    }

    public String getPayUse() {
        return payUse;
    }

    public void setPayUse(String payUse) {
        this.payUse = payUse;
    }

    public int getMergeFlag() {
        return mergeFlag;
    }

    public void setMergeFlag(int mergeFlag) {
        this.mergeFlag = mergeFlag;
    }

    public int getOnOff() {
        return onOff;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public int getOpenClose() {
        return openClose;
    }

    public void setOpenClose(int openClose) {
        this.openClose = openClose;
    }

    public String getOpenCloseStr() {
        return openCloseStr;
    }

    public void setOpenCloseStr(String openCloseStr) {
        this.openCloseStr = openCloseStr;
    }

    public int getBindFee() {
        return bindFee;
    }

    public void setBindFee(int bindFee) {
        this.bindFee = bindFee;
    }

    public int getAutoFlg() {
        return autoFlg;
    }

    public void setAutoFlg(int autoFlg) {
        this.autoFlg = autoFlg;
    }

    public int getDummyFlg() {
        return dummyFlg;
    }

    public void setDummyFlg(int dummyFlg) {
        this.dummyFlg = dummyFlg;
    }

    public int getBillingFlg() {
        return billingFlg;
    }

    public void setBillingFlg(int billingFlg) {
        this.billingFlg = billingFlg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getBeilv() {
        return beilv;
    }

    public void setBeilv(String beilv) {
        this.beilv = beilv;
    }

    public String getActualNo() {
        return actualNo;
    }

    public void setActualNo(String actualNo) {
        this.actualNo = actualNo;
    }

    public String getDahuaAddress() {
        return dahuaAddress;
    }

    public void setDahuaAddress(String dahuaAddress) {
        this.dahuaAddress = dahuaAddress;
    }

    public String getPayMeterNo() {
        return payMeterNo;
    }

    public void setPayMeterNo(String payMeterNo) {
        this.payMeterNo = payMeterNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    /**
     * Returns the stored RoomDTO itself, so setters called on the result change what this bean
     * holds.
     */
    public RoomDTO getRoom() {
        return room;
    }

    public void setRoom(RoomDTO room) {
        this.room = room;
    }

    public ProjectDTO getProject() {
        return project;
    }

    public void setProject(ProjectDTO project) {
        this.project = project;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIpInstall() {
        return ipInstall;
    }

    public void setIpInstall(String ipInstall) {
        this.ipInstall = ipInstall;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDregree7() {
        return dregree7;
    }

    public void setDregree7(String dregree7) {
        this.dregree7 = dregree7;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getIsPublicStr() {
        return isPublicStr;
    }

    public void setIsPublicStr(String isPublicStr) {
        this.isPublicStr = isPublicStr;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public MeterChargesDTO getMeterCharges() {
        return meterCharges;
    }

    public void setMeterCharges(MeterChargesDTO meterCharges) {
        this.meterCharges = meterCharges;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getCimUrl() {
        return cimUrl;
    }

    public void setCimUrl(String cimUrl) {
        this.cimUrl = cimUrl;
    }

    public String getAutoFlgStr() {
        return autoFlgStr;
    }

    public void setAutoFlgStr(String autoFlgStr) {
        this.autoFlgStr = autoFlgStr;
    }

    public String getDummyFlgStr() {
        return dummyFlgStr;
    }

    public void setDummyFlgStr(String dummyFlgStr) {
        this.dummyFlgStr = dummyFlgStr;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getCdFlag() {
        return cdFlag;
    }

    public void setCdFlag(int cdFlag) {
        this.cdFlag = cdFlag;
    }

    public String getSpendUse() {
        return spendUse;
    }

    public void setSpendUse(String spendUse) {
        this.spendUse = spendUse;
    }

    public String getSpendAmount() {
        return spendAmount;
    }

    public void setSpendAmount(String spendAmount) {
        this.spendAmount = spendAmount;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public boolean isIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getUseStatusStr() {
        return useStatusStr;
    }

    public void setUseStatusStr(String useStatusStr) {
        this.useStatusStr = useStatusStr;
    }

    public String getIsVirtualStr() {
        return isVirtualStr;
    }

    public void setIsVirtualStr(String isVirtualStr) {
        this.isVirtualStr = isVirtualStr;
    }

    /**
     * Returns the stored list reference rather than a copy, so a caller's changes to it show up in
     * this bean.
     */
    public List<?> getOpenCloseList() {
        return openCloseList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getOpenCloseList.
     */
    public void setOpenCloseList(List<?> openCloseList) {
        this.openCloseList = openCloseList;
    }

    /**
     * Returns the live list, so adding or removing charges through the result changes this bean's
     * charges, and a null is returned as is.
     */
    public List<ChargesDTO> getCharges() {
        return charges;
    }

    public void setCharges(List<ChargesDTO> charges) {
        this.charges = charges;
    }

    /**
     * Static nested, so an instance needs no outer ChildMeterBean and holds no hidden reference to
     * one; it must implement Serializable itself for the outer room field to serialize.
     */
    public static class RoomDTO implements Serializable {

        private String id;
        private boolean isNewRecord;
        private String groupBy;
        private String cusName;
        private String address;
        public static ChangeQuickRedirect changeQuickRedirect;

        private boolean searchFromPage;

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

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Holds an id and floorList but no name; floorList is a wildcard List under the same
     * serializability rule as the outer openCloseList.
     */
    public static class ProjectDTO implements Serializable {

        private String id;
        private boolean isNewRecord;
        private String groupBy;
        private List<?> floorList;
        public static ChangeQuickRedirect changeQuickRedirect;

        private boolean searchFromPage;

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

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }

        public List<?> getFloorList() {
            return floorList;
        }

        /**
         * Stores the list reference as given, so the project and the caller share one list.
         */
        public void setFloorList(List<?> floorList) {
            this.floorList = floorList;
        }
    }

    /**
     * Has no id field, and charges, handFlg and invoiceFlg are all Strings, so any flag value is
     * kept as text and never checked.
     */
    public static class MeterChargesDTO implements Serializable {

        private boolean isNewRecord;
        private String groupBy;
        private String charges;
        private String handFlg;
        private String invoiceFlg;
        public static ChangeQuickRedirect changeQuickRedirect;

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

        public String getCharges() {
            return charges;
        }

        public void setCharges(String charges) {
            this.charges = charges;
        }

        public String getHandFlg() {
            return handFlg;
        }

        public void setHandFlg(String handFlg) {
            this.handFlg = handFlg;
        }

        public String getInvoiceFlg() {
            return invoiceFlg;
        }

        public void setInvoiceFlg(String invoiceFlg) {
            this.invoiceFlg = invoiceFlg;
        }
    }

    /**
     * The element type of the outer charges list; like MeterChargesDTO it has no id and no equals
     * override, so List.contains or remove on the outer list match only the same instance.
     */
    public static class ChargesDTO implements Serializable {

        private boolean isNewRecord;
        private String groupBy;
        private String charges;
        private String chargesExt;
        public static ChangeQuickRedirect changeQuickRedirect;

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

        public String getCharges() {
            return charges;
        }

        public void setCharges(String charges) {
            this.charges = charges;
        }

        public String getChargesExt() {
            return chargesExt;
        }

        public void setChargesExt(String chargesExt) {
            this.chargesExt = chargesExt;
        }
    }
}
