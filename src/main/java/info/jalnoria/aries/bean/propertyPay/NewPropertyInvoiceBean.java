/*
 * Holds a personal invoice holder's name and address as two mutable strings, both null until set.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 个人开票人信息
 */
public class NewPropertyInvoiceBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
