/*
 * Plain mutable record of an invoice title with a getter and setter per field; id reads 0 until
 * set, and email and mobile are stored as given without any format check.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 电子发票抬头
 */
public class PropertyInvoiceBean {
    private int id;
    private String userName;
    private String email;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
