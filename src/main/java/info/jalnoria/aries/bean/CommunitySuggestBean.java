/*
 * Holds the community, user, room and building ids plus phone, address and owner name for a
 * community suggestion, exposed through plain getters and setters with no validation.
 */
package info.jalnoria.aries.bean;

public class CommunitySuggestBean {
    /**
     * The int ids default to 0 and the strings to null until a setter runs, so an id of 0 cannot
     * be told apart from an unset one.
     */
    private int iCommunityId;//小区id
    private int iCuserId;//用户id
    private int iRoomId;// 房屋id
    private int ibuildId;// 楼栋id

    private String strTel; // 电话
    private String address;//地址
    private String strUserName;//业主姓名

    public int getiCommunityId() {
        return iCommunityId;
    }

    public void setiCommunityId(int iCommunityId) {
        this.iCommunityId = iCommunityId;
    }

    public int getiCuserId() {
        return iCuserId;
    }

    public void setiCuserId(int iCuserId) {
        this.iCuserId = iCuserId;
    }

    public int getiRoomId() {
        return iRoomId;
    }

    public void setiRoomId(int iRoomId) {
        this.iRoomId = iRoomId;
    }

    /**
     * The building-id accessors are spelled getIbuildId/setIbuildId after the field, unlike the
     * getiX form used for the other ids.
     */
    public int getIbuildId() {
        return ibuildId;
    }

    public void setIbuildId(int ibuildId) {
        this.ibuildId = ibuildId;
    }

    public String getStrTel() {
        return strTel;
    }

    public void setStrTel(String strTel) {
        this.strTel = strTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }
}
