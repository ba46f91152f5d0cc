/*
 * Flat record of order totals for one key, named by KeyName with an int ID: money amounts as
 * doubles, and counts of entries, exits, payment kinds and release types as ints. fastjson fills
 * it; most fields are annotated with their underscore JSON key, for example Real_Amount onto
 * RealAmount, while four fields have no annotation and keep underscores in their own accessor
 * names. Nothing is derived: no amount or count is summed or checked against another, and keys
 * absent from the payload leave 0, 0.0 or null.
 */
package info.jalnoria.aries.bean.wuguan;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

public class TempOrderEntity {
    /**
     * Class-level Robust slot; it has no accessors, so it is not one of the record's properties.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The annotation maps the key Real_Amount onto the capitalized field RealAmount, whose
     * accessors are getRealAmount/setRealAmount.
     */
    @JSONField(name = "Real_Amount")
    private double RealAmount;//实收金额
    /**
     * DiffAmount is stored as delivered; it is not computed here from ReceivableAmount and
     * RealAmount.
     */
    @JSONField(name = "Diff_Amount")
    private double DiffAmount;//误差
    private double MonthCardExtend_Amount;//包月补收金额

    private int Count;//类型停车数目
    @JSONField(name = "OnLine_Count")
    private int OnLineCount;//在线支付金额
    /**
     * Entrance_Count and Exit_Count are unannotated too; their accessors keep the underscore, as
     * in getEntrance_Count.
     */
    private int Entrance_Count;//入场数量
    private int Exit_Count;//出场数量

    @JSONField(name = "Cash_Count")
    private int CashCount;//现金金额
    /**
     * Two separate amounts read from the keys OnLineGzhTemp_Amount and OnLineScanTemp_Amount; the
     * record keeps them apart and offers no combined total.
     */
    @JSONField(name = "OnLineGzhTemp_Amount")
    private double OnLineGzhTempAmount;//微信支付金额
    @JSONField(name = "OnLineScanTemp_Amount")
    private double OnLineScanTempAmount;//微信支付金额
    @JSONField(name = "OnLineMonthCardExtend_Amount")
    private double OnLineMonthCardExtendAmount;//补收金额

    @JSONField(name = "Receivable_Amount")
    private double ReceivableAmount;//应收金额

    /**
     * Text key of the row, alongside the numeric ID below; either is null or 0 when the payload
     * omits it.
     */
    @JSONField(name = "KeyName")
    private String KeyName;//关键词 员工姓名
    @JSONField(name = "ID")
    private int ID;//计费类型ID
    @JSONField(name = "Temp_Count")
    private int TempCount;//计费类型数目
    @JSONField(name = "Discount_Count")
    private int DiscountCount;//优惠券减免数目
    @JSONField(name = "VIPExtend_Count")
    private int VIPExtendCount;//VIP补收数目
    @JSONField(name = "StordCard_Count")
    private int StordCardCount;//储值卡扣款数目
    @JSONField(name = "MonthCardExtend_Count")
    private int MonthCardExtendCount;//月卡补收数目
    /**
     * Four release-type counts kept side by side; nothing here checks that they add up to
     * Exit_Count or to any other total.
     */
    @JSONField(name = "ReleaseType_Normal")
    private int ReleaseTypeNormal;//放行类型 正常出场
    @JSONField(name = "ReleaseType_Charge")
    private int ReleaseTypeCharge;//放行类型 计费出场
    @JSONField(name = "ReleaseType_Free")
    private int ReleaseTypeFree;//放行类型 免费出场
    @JSONField(name = "ReleaseType_Catch")
    private int ReleaseTypeCatch;//放行类型 代捕出场

    public int getStordCardCount() {
        return StordCardCount;
    }

    public void setStordCardCount(int stordCardCount) {
        // This assignment works without "this." because the field name starts upper-case and the
        // parameter lower-case, and Java names are case-sensitive.
        StordCardCount = stordCardCount;
    }

    public double getReceivableAmount() {
        return ReceivableAmount;
    }

    public void setReceivableAmount(double receivableAmount) {
        ReceivableAmount = receivableAmount;
    }

    public int getReleaseTypeCatch() {
        return ReleaseTypeCatch;
    }

    public void setReleaseTypeCatch(int releaseTypeCatch) {
        ReleaseTypeCatch = releaseTypeCatch;
    }

    public double getOnLineMonthCardExtendAmount() {
        return OnLineMonthCardExtendAmount;
    }

    public void setOnLineMonthCardExtendAmount(double onLineMonthCardExtendAmount) {
        OnLineMonthCardExtendAmount = onLineMonthCardExtendAmount;
    }

    public int getDiscountCount() {
        return DiscountCount;
    }

    public void setDiscountCount(int discountCount) {
        DiscountCount = discountCount;
    }

    public int getMonthCardExtendCount() {
        return MonthCardExtendCount;
    }

    public void setMonthCardExtendCount(int monthCardExtendCount) {
        MonthCardExtendCount = monthCardExtendCount;
    }

    public double getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(double realAmount) {
        RealAmount = realAmount;
    }

    public int getOnLineCount() {
        return OnLineCount;
    }

    public void setOnLineCount(int onLineCount) {
        OnLineCount = onLineCount;
    }

    public int getReleaseTypeFree() {
        return ReleaseTypeFree;
    }

    public void setReleaseTypeFree(int releaseTypeFree) {
        ReleaseTypeFree = releaseTypeFree;
    }

    public String getKeyName() {
        return KeyName;
    }

    public void setKeyName(String keyName) {
        KeyName = keyName;
    }

    public int getVIPExtendCount() {
        return VIPExtendCount;
    }

    public void setVIPExtendCount(int VIPExtendCount) {
        // Here the parameter has the same name as the field, so "this." is required; without it
        // the parameter would be assigned to itself and the field would stay 0.
        this.VIPExtendCount = VIPExtendCount;
    }

    public int getCashCount() {
        return CashCount;
    }

    public void setCashCount(int cashCount) {
        CashCount = cashCount;
    }

    public int getTempCount() {
        return TempCount;
    }

    public void setTempCount(int tempCount) {
        TempCount = tempCount;
    }

    public double getDiffAmount() {
        return DiffAmount;
    }

    public void setDiffAmount(double diffAmount) {
        DiffAmount = diffAmount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        // As in setVIPExtendCount, the parameter ID shadows the field ID, so "this." selects the
        // field.
        this.ID = ID;
    }

    public double getOnLineGzhTempAmount() {
        return OnLineGzhTempAmount;
    }

    public void setOnLineGzhTempAmount(double onLineGzhTempAmount) {
        OnLineGzhTempAmount = onLineGzhTempAmount;
    }

    public int getReleaseTypeCharge() {
        return ReleaseTypeCharge;
    }

    public void setReleaseTypeCharge(int releaseTypeCharge) {
        ReleaseTypeCharge = releaseTypeCharge;
    }

    public double getOnLineScanTempAmount() {
        return OnLineScanTempAmount;
    }

    public void setOnLineScanTempAmount(double onLineScanTempAmount) {
        OnLineScanTempAmount = onLineScanTempAmount;
    }

    public int getReleaseTypeNormal() {
        return ReleaseTypeNormal;
    }

    public void setReleaseTypeNormal(int releaseTypeNormal) {
        ReleaseTypeNormal = releaseTypeNormal;
    }

    public int getEntrance_Count() {
        return Entrance_Count;
    }

    public void setEntrance_Count(int entrance_Count) {
        Entrance_Count = entrance_Count;
    }

    public int getExit_Count() {
        return Exit_Count;
    }

    public void setExit_Count(int exit_Count) {
        Exit_Count = exit_Count;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public double getMonthCardExtend_Amount() {
        return MonthCardExtend_Amount;
    }

    public void setMonthCardExtend_Amount(double monthCardExtend_Amount) {
        MonthCardExtend_Amount = monthCardExtend_Amount;
    }
}
