/*
 * Plain mutable holder for a building's id and name and the list of its rooms. Each room is a
 * nested pair of id and roomName, and all fields stay null until set.
 */
package info.jalnoria.aries.bean.uploadinto;

import java.util.List;

/** One building of the move-in floor list (wyinto getFloors) with its rooms. */
public class IntoFloorBean {
    private String id;
    private String floorName;
    private List<RoomListBean> roomList;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFloorName() { return floorName; }
    public void setFloorName(String floorName) { this.floorName = floorName; }
    /**
     * Returns the stored list itself, not a copy, and returns null when no rooms were set.
     */
    public List<RoomListBean> getRoomList() { return roomList; }
    public void setRoomList(List<RoomListBean> roomList) { this.roomList = roomList; }

    public static class RoomListBean {
        private String id;
        private String roomName;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
    }
}
