/*
 * Plain mutable record of one voucher's details with a getter and setter per field; money is the
 * only number, and the rest, including both dates, are strings.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 凭证详情
 */
public class NewInvoiceDetailBean {
    private String orderNum;
    private String type;
    /**
     * money is a binary double, so sums like 0.1 plus 0.2 give 0.30000000000000004; round or
     * format it before showing or comparing amounts.
     */
    private double money;
    private String billDetails;
    /**
     * billDate and payDate are text and must be parsed before any date comparison.
     */
    private String billDate;
    private String payDate;
    private String payType;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(String billDetails) {
        this.billDetails = billDetails;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
