/*
 * Carries one billing record as fastjson decodes it. Each @JSONField pins the JSON key read into
 * its field, and the customer and feeitem keys fill the nested CustomerBean and FeeitemBean
 * objects. The accessors only read and write fields, so nothing is checked, converted or derived
 * here. The class and both nested types implement Serializable, so the whole object graph can pass
 * through Java serialization. getItemType reports one fixed view type, which lets every record sit
 * in a multi-type list adapter.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * 宁阳物业缴费
 */

public class NingyangBillsBean implements Serializable,MultiItemEntity {
    /**
     * Static hook field of the Robust library, which nothing in this class reads. Being static, it
     * is skipped by fastjson and by Java serialization. No serialVersionUID is declared, so Java
     * computes one from the class shape, and adding or removing fields stops older serialized
     * copies from being read back.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keys absent from the JSON leave Java defaults: false for the booleans, 0.0 for zjJe and null
     * for the strings and nested beans.
     */
    @JSONField(name = "searchFromPage")
    private boolean searchFromPage;
    @JSONField(name = "id")
    private String id;
    /**
     * The annotation fixes the JSON key as isNewRecord, independent of the isIsNewRecord accessor
     * name.
     */
    @JSONField(name = "isNewRecord")
    private boolean isNewRecord;
    @JSONField(name = "groupBy")
    private String groupBy;

    /**
     * Filled from a nested JSON object. Its type must stay Serializable, because serializing this
     * bean also writes the object held here, and a non-serializable value would throw
     * NotSerializableException.
     */
    @JSONField(name = "customer")
    private CustomerBean customer;
    @JSONField(name = "address")
    private String address;
    /**
     * Kept as text beside the numeric zjJe; no code here parses one from the other or checks that
     * they agree.
     */
    @JSONField(name = "zjCny")
    private String zjCny;
    /**
     * A double, so a decimal such as 12.1 from the JSON is held as the nearest binary
     * floating-point value, not exactly.
     */
    @JSONField(name = "zjJe")
    private double zjJe;

    @JSONField(name = "feeitem")
    private FeeitemBean feeitem;
    /**
     * Stored independently of feeitem, so setting one leaves the other unchanged.
     */
    @JSONField(name = "feeitemCode")
    private String feeitemCode;
    @JSONField(name = "roomProperty")
    private String roomProperty;
    @JSONField(name = "disState")
    private String disState;
    @JSONField(name = "ext1")
    private String ext1;
    @JSONField(name = "ext2")
    private String ext2;
    @JSONField(name = "ext5")
    private String ext5;
    @JSONField(name = "ext4")
    private String ext4;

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
     * Returns 1 for every instance, so a multi-type adapter maps all of these beans to the one
     * layout registered for type 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Static nested, so it can be created without an outer instance; it holds the id, name and
     * delFlag strings from the customer object.
     */
    public static class CustomerBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        @JSONField(name = "delFlag")
        private String delFlag;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "searchFromPage")
        private boolean searchFromPage;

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
     * Filled from the feeitem object; like CustomerBean, it implements Serializable so the outer
     * bean stays serializable.
     */
    public static class FeeitemBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        @JSONField(name = "searchFromPage")
        private boolean searchFromPage;
        @JSONField(name = "delFlag")
        private String delFlag;
        /**
         * Kept as a string, so a numeric cost arrives as text and is not parsed here.
         */
        @JSONField(name = "maintenanceCost")
        private String maintenanceCost;
        @JSONField(name = "subjectsCode")
        private String subjectsCode;
        @JSONField(name = "feeName")
        private String feeName;
        /**
         * An int, so it holds whole numbers only and reads as 0 when the key is absent.
         */
        @JSONField(name = "taxRate")
        private int taxRate;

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
