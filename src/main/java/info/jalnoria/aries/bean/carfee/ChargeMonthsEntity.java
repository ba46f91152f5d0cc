/*
 * Holds one selectable charge option as mutable bean fields: a checked flag and a disabled marker
 * alongside car type, value, label, fee, memo, visibility and an end value stored as a long.
 * Accessors only copy values in and out, with no validation.
 */
package info.jalnoria.aries.bean.carfee;

public class ChargeMonthsEntity {

    /**
     * checked is a boolean while disabled and visible are ints, so an unset selection reads false
     * and the other two read 0.
     */
    private boolean checked;
    private String carType;
    private int value;
    /**
     * A long with no unit conversion here. It reads 0 until set.
     */
    private long chargeDateEnd;
    private String label;
    private int fee;
    private String memo;
    private int visible;
    private int disabled;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCarType() {
        return carType;
    }
    public void setCarType(String carType) {
        this.carType = carType;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public long getChargeDateEnd() {
        return chargeDateEnd;
    }
    public void setChargeDateEnd(long chargeDateEnd) {
        this.chargeDateEnd = chargeDateEnd;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public int getFee() {
        return fee;
    }
    public void setFee(int fee) {
        this.fee = fee;
    }
    public String getMemo() {
        return memo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public int getVisible() {
        return visible;
    }
    public void setVisible(int visible) {
        this.visible = visible;
    }
    public int getDisabled() {
        return disabled;
    }
    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }
}
