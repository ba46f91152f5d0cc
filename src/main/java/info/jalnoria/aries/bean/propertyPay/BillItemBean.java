/*
 * Pairs a fee type's display name with its value, both kept as strings with no lookup between
 * them.
 */
package info.jalnoria.aries.bean.propertyPay;

/**
 * 费种
 */
public class BillItemBean {
    private String typeName;
    private String typeValue;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
