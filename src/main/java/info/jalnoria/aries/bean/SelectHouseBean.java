/*
 * Holds one payable house: its id, community, building, room, name and a default flag, filled
 * through its setters.
 */
package info.jalnoria.aries.bean;

/**
 * 缴费房屋
 */
public class SelectHouseBean {
    private int id;
    private String communityName;
    private String buildName;
    private String roomNum;
    private String name;
    /**
     * An int flag that is 0 until it is set.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
