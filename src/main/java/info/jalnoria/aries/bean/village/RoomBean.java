/*
 * Three-level holder: a String code and a message wrap a list of buildings, and each building
 * holds its id, its floorName and a list of rooms with id and roomName. It has the same shape as
 * the building in IntoFloorBean, but the two are distinct types and cannot be assigned to each
 * other.
 */
package info.jalnoria.aries.bean.village;

import java.util.List;

/** The buildings of an estate, each with its rooms: code "1" is a failure whose msg is shown. */
public class RoomBean {
    /**
     * The code is compared as text. A null code is not equal to the failure value, so a check that
     * tests only for failure lets a missing code pass.
     */
    private String code;
    private String msg;
    private List<ObjectBean> object;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ObjectBean> getObject() { return object; }
    public void setObject(List<ObjectBean> object) { this.object = object; }

    public static class ObjectBean {
        private String id;
        private String floorName;
        private List<RoomListBean> roomList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getFloorName() { return floorName; }
        public void setFloorName(String floorName) { this.floorName = floorName; }
        public List<RoomListBean> getRoomList() { return roomList; }
        public void setRoomList(List<RoomListBean> roomList) { this.roomList = roomList; }

        /**
         * RoomListBean is nested two levels deep, so code outside refers to it as
         * RoomBean.ObjectBean.RoomListBean.
         */
        public static class RoomListBean {
            private String id;
            private String roomName;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getRoomName() { return roomName; }
            public void setRoomName(String roomName) { this.roomName = roomName; }
        }
    }
}
