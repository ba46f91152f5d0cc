/*
 * Holds one owner entry: record id, user and room ids, name, address, identity card number, phone,
 * a second phone, and front and back card images, each a plain field with getter and setter and no
 * validation.
 */
package info.jalnoria.aries.model.intoupload;

/** One owner record of the move-in upload (wyinto addIntoUser / getIntoUserInfo); the card images are ";"-joined. */
public class IntoUserInfoModel {
    private String id;
    /**
     * userId is the only int field, so when unset it reads 0 rather than null.
     */
    private int userId;
    private String roomId;
    private String userName;
    private String userAdress;
    private String userIdCard;
    private String userTel;
    private String emeryPhone;
    /**
     * upCardImg and backCardImg each carry one string that may join several image addresses with
     * ';'; nothing here splits or checks them.
     */
    private String upCardImg;
    private String backCardImg;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAdress() { return userAdress; }
    public void setUserAdress(String userAdress) { this.userAdress = userAdress; }
    public String getUserIdCard() { return userIdCard; }
    public void setUserIdCard(String userIdCard) { this.userIdCard = userIdCard; }
    public String getUserTel() { return userTel; }
    public void setUserTel(String userTel) { this.userTel = userTel; }
    public String getEmeryPhone() { return emeryPhone; }
    public void setEmeryPhone(String emeryPhone) { this.emeryPhone = emeryPhone; }
    public String getUpCardImg() { return upCardImg; }
    public void setUpCardImg(String upCardImg) { this.upCardImg = upCardImg; }
    public String getBackCardImg() { return backCardImg; }
    public void setBackCardImg(String backCardImg) { this.backCardImg = backCardImg; }
}
