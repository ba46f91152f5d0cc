/*
 * Plain mutable record of one linked person with a getter and setter per field; userType reads 0
 * until set, which matches none of the three roles, and the avater field keeps its name in its
 * accessors.
 */
package info.jalnoria.aries.bean.myhouseauth;

/** One person linked to a house (rspGetRoomRelationModels): userType 1 owner, 2 co-resident, 3 tenant. */
public class HouseRelationshipBean {
    private int id;
    private String userName;
    private String mobile;
    private int userType;
    private String avater;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public String getAvater() { return avater; }
    public void setAvater(String avater) { this.avater = avater; }
}
