/*
 * Describes one meter record as mapped by Gson, with the related room, project and charge data
 * held in the nested RoomBean, ProjectBean, ChargesBean and MeterChargesBean. Most fields carry a
 * @SerializedName whose key equals the field name. Every class here implements Serializable, so a
 * whole record can be written with Java serialization; this needs each referenced object,
 * including the charges list, to be serializable too. Methods only store and return fields.
 * Nothing parses the numeric-looking strings, keeps the int flags in step with their Str
 * companions, or checks for null.
 */
package info.jalnoria.aries.bean.meter;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value and makes previously serialized instances fail to
 * deserialize with InvalidClassException.
 */
public class MeterBean implements Serializable {
    /**
     * Because the field is static, neither Java serialization nor Gson (which skips static fields
     * by default) writes it; nothing here assigns it, so it stays null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The annotation fixes the JSON key, so renaming this Java field, or any other annotated one,
     * does not change the key that is read or written.
     */
    @SerializedName("id")
    private String id;
    private String beilv;
    @SerializedName("charges")
    private List<ChargesBean> charges;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("updateDate")
    private String updateDate;
    @SerializedName("isNewRecord")
    private boolean isNewRecord;
    @SerializedName("brand")
    private String brand;
    @SerializedName("meterType")
    private String meterType;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("ip")
    private String ip;
    @SerializedName("floorName")
    private String floorName;
    /**
     * Each int flag autoFlg, dummyFlg, openClose and useStatus has a separate Str field. The
     * setters never derive one from the other, so changing a flag leaves its text unchanged unless
     * that is set as well.
     */
    @SerializedName("autoFlg")
    private int autoFlg;
    @SerializedName("autoFlgStr")
    private String autoFlgStr;
    @SerializedName("dummyFlg")
    private int dummyFlg;
    @SerializedName("dummyFlgStr")
    private String dummyFlgStr;
    @SerializedName("openClose")
    private int openClose;
    @SerializedName("openCloseStr")
    private String openCloseStr;
    /**
     * onOff and billingFlg have no text companion; as primitive ints they read 0 when the key is
     * absent, which looks the same as an explicit 0.
     */
    @SerializedName("onOff")
    private int onOff;
    @SerializedName("billingFlg")
    private int billingFlg;
    @SerializedName("searchFromPage")
    private boolean searchFromPage;
    @SerializedName("tierName")
    private String tierName;
    /**
     * Quantities and money values such as totalUse, remainUse, remainAmount, beginAmount, price,
     * loss and payUse are kept as strings. This preserves the precision and format the source
     * sent, but any arithmetic needs an explicit parse, and that parse fails on null or
     * non-numeric text.
     */
    @SerializedName("totalUse")
    private String totalUse;
    @SerializedName("updateCount")
    private int updateCount;
    @SerializedName("actualNo")
    private String actualNo;
    @SerializedName("groupBy")
    private String groupBy;
    @SerializedName("bindFee")
    private int bindFee;
    /**
     * isPublic is a String, not a boolean, and isPublicStr is a second string beside it; neither
     * is derived from the other.
     */
    @SerializedName("isPublic")
    private String isPublic;
    @SerializedName("remainUse")
    private String remainUse;
    @SerializedName("remainAmount")
    private String remainAmount;
    @SerializedName("beginAmount")
    private String beginAmount;
    @SerializedName("isPublicStr")
    private String isPublicStr;
    @SerializedName("useStatus")
    private int useStatus;
    @SerializedName("useStatusStr")
    private String useStatusStr;
    @SerializedName("payMeterNo")
    private String payMeterNo;
    /**
     * Nested beans are held by reference: setRoom, setProject and setMeterCharges store the given
     * instance as is, so later changes to that object are visible through this record.
     */
    @SerializedName("room")
    private RoomBean room;
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("meterCharges")
    private MeterChargesBean meterCharges;
    /**
     * Starts as false, which is also the boolean default. Gson builds this class through its
     * no-argument constructor, so field initialisers run and a missing key leaves the value false.
     */
    @SerializedName("isInvoiceText")
    private boolean isInvoiceText = false;
    @SerializedName("cimUrl")
    private String cimUrl;
    @SerializedName("project")
    private ProjectBean project;
    @SerializedName("dailyAvg")
    private String dailyAvg;
    @SerializedName("price")
    private String price;
    @SerializedName("dahuaAddress")
    private String dahuaAddress;
    @SerializedName("unit")
    private String unit;
    @SerializedName("ipInstall")
    private String ipInstall;
    @SerializedName("loss")
    private String loss;
    @SerializedName("payUse")
    private String payUse;
    /**
     * Renaming the field is harmless, but the annotation string must stay exactly as the source
     * spells the key or the value stops binding.
     */
    @SerializedName("dregree7")
    private String dregree7;
    /**
     * A primitive long, so a missing key yields 0 rather than null, and callers cannot tell that
     * apart from a sent 0.
     */
    @SerializedName("readDate")
    private long readDate;


    public String getIsVirtualStr() {
        return isVirtualStr;
    }

    public void setIsVirtualStr(String isVirtualStr) {
        this.isVirtualStr = isVirtualStr;
    }

    /**
     * isVirtualStr and virtual are independent: setVirtual leaves the text untouched, and
     * setIsVirtualStr does not change the boolean.
     */
    private String isVirtualStr;
    private boolean virtual;

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public String getBeilv() {
        return beilv;
    }

    public void setBeilv(String beilv) {
        this.beilv = beilv;
    }

    /**
     * Returns the stored list reference, not a copy, so callers that add or remove entries change
     * this record; it is null until set or filled from JSON.
     */
    public List<ChargesBean> getCharges() {
        return charges;
    }

    public void setCharges(List<ChargesBean> charges) {
        this.charges = charges;
    }

    /**
     * The field name already starts with "is", so the getter repeats that name and the setter
     * becomes setInvoiceText; Gson binds the field itself, so these names do not affect the key.
     */
    public boolean isInvoiceText() {
        return isInvoiceText;
    }

    public void setInvoiceText(boolean invoiceText) {
        isInvoiceText = invoiceText;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCimUrl() {
        return cimUrl;
    }

    public void setCimUrl(String cimUrl) {
        this.cimUrl = cimUrl;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public String getActualNo() {
        return actualNo;
    }

    public void setActualNo(String actualNo) {
        this.actualNo = actualNo;
    }

    public int getBindFee() {
        return bindFee;
    }

    public void setBindFee(int bindFee) {
        this.bindFee = bindFee;
    }

    public String getIsPublicStr() {
        return isPublicStr;
    }

    public void setIsPublicStr(String isPublicStr) {
        this.isPublicStr = isPublicStr;
    }

    public MeterChargesBean getMeterCharges() {
        return meterCharges;
    }

    public void setMeterCharges(MeterChargesBean meterCharges) {
        this.meterCharges = meterCharges;
    }

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public String getDummyFlgStr() {
        return dummyFlgStr;
    }

    public void setDummyFlgStr(String dummyFlgStr) {
        this.dummyFlgStr = dummyFlgStr;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public int getAutoFlg() {
        return autoFlg;
    }

    public void setAutoFlg(int autoFlg) {
        this.autoFlg = autoFlg;
    }

    public String getPayMeterNo() {
        return payMeterNo;
    }

    public void setPayMeterNo(String payMeterNo) {
        this.payMeterNo = payMeterNo;
    }

    public String getIpInstall() {
        return ipInstall;
    }

    public void setIpInstall(String ipInstall) {
        this.ipInstall = ipInstall;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getPayUse() {
        return payUse;
    }

    public void setPayUse(String payUse) {
        this.payUse = payUse;
    }

    public int getOpenClose() {
        return openClose;
    }

    public void setOpenClose(int openClose) {
        this.openClose = openClose;
    }

    public String getAutoFlgStr() {
        return autoFlgStr;
    }

    public void setAutoFlgStr(String autoFlgStr) {
        this.autoFlgStr = autoFlgStr;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDahuaAddress() {
        return dahuaAddress;
    }

    public void setDahuaAddress(String dahuaAddress) {
        this.dahuaAddress = dahuaAddress;
    }

    public String getBeginAmount() {
        return beginAmount;
    }

    public void setBeginAmount(String beginAmount) {
        this.beginAmount = beginAmount;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getOnOff() {
        return onOff;
    }

    public void setOnOff(int onOff) {
        this.onOff = onOff;
    }

    public int getBillingFlg() {
        return billingFlg;
    }

    public void setBillingFlg(int billingFlg) {
        this.billingFlg = billingFlg;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRemainUse() {
        return remainUse;
    }

    public void setRemainUse(String remainUse) {
        this.remainUse = remainUse;
    }



    public String getDregree7() {
        return dregree7;
    }

    public void setDregree7(String dregree7) {
        this.dregree7 = dregree7;
    }

    public long getReadDate() {
        return readDate;
    }

    public void setReadDate(long readDate) {
        this.readDate = readDate;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The doubled prefix comes from the field being named isNewRecord; Gson reads and writes the
     * field directly, so renaming these methods would not change the JSON.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getUseStatusStr() {
        return useStatusStr;
    }

    public void setUseStatusStr(String useStatusStr) {
        this.useStatusStr = useStatusStr;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getOpenCloseStr() {
        return openCloseStr;
    }

    public void setOpenCloseStr(String openCloseStr) {
        this.openCloseStr = openCloseStr;
    }

    public String getDailyAvg() {
        return dailyAvg;
    }

    public void setDailyAvg(String dailyAvg) {
        this.dailyAvg = dailyAvg;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(String totalUse) {
        this.totalUse = totalUse;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getDummyFlg() {
        return dummyFlg;
    }

    public void setDummyFlg(int dummyFlg) {
        this.dummyFlg = dummyFlg;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Room data nested under the "room" key, declared static so it can be created and serialized
     * without an enclosing MeterBean. It holds id, address and cusName along with the isNewRecord,
     * groupBy and searchFromPage trio also seen on MeterBean.
     */
    public static class RoomBean implements Serializable {
        /**
         * Static like the outer hook, so both Gson and Java serialization leave it out.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("id")
        private String id;
        @SerializedName("isNewRecord")
        private boolean isNewRecord;
        @SerializedName("address")
        private String address;
        @SerializedName("groupBy")
        private String groupBy;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("cusName")
        private String cusName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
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

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }
    }

    /**
     * Carries only id plus isNewRecord, searchFromPage and groupBy; Gson ignores any other project
     * keys in the JSON because no field matches them.
     */
    public static class ProjectBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("id")
        private String id;
        @SerializedName("isNewRecord")
        private boolean isNewRecord;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("groupBy")
        private String groupBy;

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
    }
    /**
     * One element of MeterBean.charges, pairing a charges string with a chargesExt string. The
     * outer list and this inner field are both keyed "charges" at different nesting depths, so the
     * same key holds a list at one level and text at the next.
     */
    public static class ChargesBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("charges")
        private String charges;
        @SerializedName("chargesExt")
        private String chargesExt;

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
    /**
     * The single object under "meterCharges". Unlike ChargesBean, its charges text sits beside
     * invoiceFlg and handFlg, and both of those are stored as strings rather than ints, so callers
     * receive text for them, not numbers.
     */
    public static class MeterChargesBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("isNewRecord")
        private boolean isNewRecord;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("charges")
        private String charges;
        @SerializedName("invoiceFlg")
        private String invoiceFlg;
        @SerializedName("handFlg")
        private String handFlg;
        @SerializedName("groupBy")
        private String groupBy;

        public String getCharges() {
            return charges;
        }

        public void setCharges(String charges) {
            this.charges = charges;
        }

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        public String getInvoiceFlg() {
            return invoiceFlg;
        }

        public void setInvoiceFlg(String invoiceFlg) {
            this.invoiceFlg = invoiceFlg;
        }

        public String getHandFlg() {
            return handFlg;
        }

        public void setHandFlg(String handFlg) {
            this.handFlg = handFlg;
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
