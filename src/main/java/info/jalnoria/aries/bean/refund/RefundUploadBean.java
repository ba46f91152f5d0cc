/*
 * Plain mutable holder for the data of a refund upload: a set of image identifiers, the room, type
 * and role, and a credit card number and branch. Every field is a String whose getter returns it
 * and whose setter stores it unchanged, with no validation, trimming or defaults, so each stays
 * null until set. Unlike the wuguan beans, no field carries a fastjson annotation.
 */
package info.jalnoria.aries.bean.refund;

import com.meituan.robust.ChangeQuickRedirect;

public class RefundUploadBean {
    /**
     * Static Robust ChangeQuickRedirect slot, held by the class rather than by each instance; none
     * of the accessors here read or write it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The six *ImageId fields hold identifiers as text, not image bytes; setting one neither
     * requires nor checks the others, so any subset may be filled.
     */
    private String otherInformationImageId;
    private String idcardFrontImageId;
    private String idcardBackImageId;
    private String housePropertyImageId;
    private String creditCardImageId;
    private String signImageId;
    private String roomId;
    private String type;
    private String role;

    /**
     * The card number is kept as a String, so leading zeros and digit runs longer than a long can
     * hold are kept exactly as set.
     */
    private String creditCardNo;
    private String creditCardBranch;

    public String getOtherInformationImageId() {
        return otherInformationImageId;
    }

    public void setOtherInformationImageId(String otherInformationImageId) {
        this.otherInformationImageId = otherInformationImageId;
    }

    public String getIdcardFrontImageId() {
        return idcardFrontImageId;
    }

    public void setIdcardFrontImageId(String idcardFrontImageId) {
        this.idcardFrontImageId = idcardFrontImageId;
    }

    public String getIdcardBackImageId() {
        return idcardBackImageId;
    }

    public void setIdcardBackImageId(String idcardBackImageId) {
        this.idcardBackImageId = idcardBackImageId;
    }

    public String getHousePropertyImageId() {
        return housePropertyImageId;
    }

    public void setHousePropertyImageId(String housePropertyImageId) {
        this.housePropertyImageId = housePropertyImageId;
    }

    public String getCreditCardImageId() {
        return creditCardImageId;
    }

    public void setCreditCardImageId(String creditCardImageId) {
        this.creditCardImageId = creditCardImageId;
    }

    public String getSignImageId() {
        return signImageId;
    }

    public void setSignImageId(String signImageId) {
        this.signImageId = signImageId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getCreditCardBranch() {
        return creditCardBranch;
    }

    public void setCreditCardBranch(String creditCardBranch) {
        this.creditCardBranch = creditCardBranch;
    }
}
