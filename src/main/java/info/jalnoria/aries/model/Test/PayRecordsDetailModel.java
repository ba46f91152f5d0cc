/*
 * Holds a payment record's details as thirteen private fields that can only be read. The
 * constructor sets only the bill number, type, amount, pay date and fee category. The other eight
 * fields have getters but no setter here, so an instance built with this constructor returns null
 * for them, or 0 for the numeric ones.
 */
package info.jalnoria.aries.model.Test;

/**
 * 缴费记录详情数据模型
 */
public class PayRecordsDetailModel {
    /**
     *  交易单号
     */
    private String strBillNumber;
    /**
     *  交易类型
     */

    private int iType;
    /**
     *  金额
     */
    private double fBillMoney;
    /**
     *  时间
     */
    private String strPayDate;

    /**
     * The fee category is one of the five fields the constructor sets, unlike the fields below it.
     */
    private String strFeeCategory;

    /**
     * The address, total fee, bill number, pay way, check date, fee detail, bill date and user
     * name are never set in this class.
     */
    private String strBillAddress;
    private double fTotalFee;
    private String strBillNo;
    private int iPayWay;
    private String strCheckDate;
    private String strFeeDetail;
    private String strBillDate;
    private String strUserName;

    public String getStrBillAddress() {
        return strBillAddress;
    }

    public double getfTotalFee() {
        return fTotalFee;
    }

    public double getfBillMoney() {
        return fBillMoney;
    }

    public String getStrPayDate() {
        return strPayDate;
    }

    public int getiType() {
        return iType;
    }

    public String getStrBillNo() {
        return strBillNo;
    }

    public int getiPayWay() {
        return iPayWay;
    }

    public String getStrCheckDate() {
        return strCheckDate;
    }

    public String getStrBillNumber() {
        return strBillNumber;
    }

    public String getStrFeeDetail() {
        return strFeeDetail;
    }

    public String getStrBillDate() {
        return strBillDate;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public String getStrFeeCategory() {
        return strFeeCategory;
    }

    /**
     * The arguments are assigned in a different order from the parameter list, but each one goes
     * to its matching field.
     */
    public PayRecordsDetailModel(String strBillNumber, int iType, double fBillMoney, String strPayDate, String strFeeCategory) {
        this.fBillMoney = fBillMoney;
        this.iType = iType;
        this.strBillNumber = strBillNumber;
        this.strPayDate = strPayDate;
        this.strFeeCategory = strFeeCategory;
    }
}
