/*
 * Bill record mapped from JSON through Gson annotations, with nested customer and fee item
 * records, and every method is a plain getter or setter. Each of the three classes implements
 * Serializable, so a whole bill, including the two nested objects it references, can go through
 * Java object serialization. The static changeQuickRedirect fields take part in neither path: Gson
 * skips static fields by default, and Java serialization writes only instance state.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written before the change will no longer read
 * back.
 */
public class NeedPayBillsBean implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("id")
    private String id;
    @SerializedName("isNewRecord")
    private boolean isNewRecord;
    @SerializedName("groupBy")
    private String groupBy;
    /**
     * Nested object: a missing or null customer key leaves this null, so check it before reading
     * its name or id.
     */
    @SerializedName("customer")
    private CustomerBean customer;
    @SerializedName("address")
    private String address;
    /**
     * zjCny is kept as text while zjJe below is a double; Gson accepts a quoted number such as
     * "12.5" for zjJe, but a non-numeric string makes parsing fail.
     */
    @SerializedName("zjCny")
    private String zjCny;
    @SerializedName("zjJe")
    private double zjJe;
    @SerializedName("feeitem")
    private FeeitemBean feeitem;
    @SerializedName("feeitemCode")
    private String feeitemCode;
    @SerializedName("roomProperty")
    private String roomProperty;
    @SerializedName("disState")
    private String disState;
    @SerializedName("ext1")
    private String ext1;
    @SerializedName("ext2")
    private String ext2;
    @SerializedName("ext5")
    private String ext5;
    @SerializedName("ext4")
    private String ext4;
    @SerializedName("searchFromPage")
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

    /**
     * Returns the stored customer record itself, not a copy, so changes made through it alter this
     * bill.
     */
    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZjCny() {
        return zjCny;
    }

    public void setZjCny(String zjCny) {
        this.zjCny = zjCny;
    }

    public double getZjJe() {
        return zjJe;
    }

    public void setZjJe(double zjJe) {
        this.zjJe = zjJe;
    }

    public FeeitemBean getFeeitem() {
        return feeitem;
    }

    public void setFeeitem(FeeitemBean feeitem) {
        this.feeitem = feeitem;
    }

    public String getFeeitemCode() {
        return feeitemCode;
    }

    public void setFeeitemCode(String feeitemCode) {
        this.feeitemCode = feeitemCode;
    }

    public String getRoomProperty() {
        return roomProperty;
    }

    public void setRoomProperty(String roomProperty) {
        this.roomProperty = roomProperty;
    }

    public String getDisState() {
        return disState;
    }

    public void setDisState(String disState) {
        this.disState = disState;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing bill; it must stay
     * Serializable because the bill holds it in a non-transient field, otherwise serializing a
     * bill throws NotSerializableException.
     */
    public static class CustomerBean implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;
        @SerializedName("searchFromPage")
        private boolean searchFromPage;
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same rules as CustomerBean: static so Gson can build it alone, and Serializable because the
     * bill references it.
     */
    public static class FeeitemBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("searchFromPage")
        private boolean searchFromPage;

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        /**
         * Fields may sit anywhere in the class body; Gson matches them by key, not by position.
         */
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("feeName")
        private String feeName;
        @SerializedName("subjectsCode")
        private String subjectsCode;
        /**
         * maintenanceCost is text, unlike the numeric taxRate, so any arithmetic on it needs
         * parsing first.
         */
        @SerializedName("maintenanceCost")
        private String maintenanceCost;
        /**
         * int field: Gson throws on a fractional value such as 6.5 instead of truncating it, and a
         * missing key leaves 0.
         */
        @SerializedName("taxRate")
        private int taxRate;

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getFeeName() {
            return feeName;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public String getSubjectsCode() {
            return subjectsCode;
        }

        public void setSubjectsCode(String subjectsCode) {
            this.subjectsCode = subjectsCode;
        }

        public String getMaintenanceCost() {
            return maintenanceCost;
        }

        public void setMaintenanceCost(String maintenanceCost) {
            this.maintenanceCost = maintenanceCost;
        }

        public int getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(int taxRate) {
            this.taxRate = taxRate;
        }
    }
}
