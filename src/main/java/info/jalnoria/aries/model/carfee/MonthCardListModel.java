/*
 * Carries one month-card vehicle entry as plain mutable fields, each with a getter and setter.
 * Nothing is checked or derived here, so every value is whatever the filling code sets, and unset
 * strings stay null.
 */
package info.jalnoria.aries.model.carfee;

/**
 * 月卡车辆列表项
 */
public class MonthCardListModel {
    /**
     * id identifies this entry itself, apart from the parkInfoId, orderId, projectId and roomId
     * values stored beside it.
     */
    private String id;
    private String parkInfoId;
    private String parkName;
    private String carId;
    private String owner;
    /**
     * checkStatus is a numeric code and checkStatusName its text; they are set separately, so
     * nothing here keeps the two in step, and an unset status reads 0.
     */
    private int    checkStatus;
    private String checkStatusName;
    private String orderId;
    private String projectId;
    private String roomId;
    private String carType;
    /**
     * endTime is kept as a plain string; no date parsing or format is enforced here.
     */
    private String endTime;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getParkInfoId() { return parkInfoId; }
    public void setParkInfoId(String parkInfoId) { this.parkInfoId = parkInfoId; }
    public String getParkName() { return parkName; }
    public void setParkName(String parkName) { this.parkName = parkName; }
    public String getCarId() { return carId; }
    public void setCarId(String carId) { this.carId = carId; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public int getCheckStatus() { return checkStatus; }
    public void setCheckStatus(int checkStatus) { this.checkStatus = checkStatus; }
    public String getCheckStatusName() { return checkStatusName; }
    public void setCheckStatusName(String checkStatusName) { this.checkStatusName = checkStatusName; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getCarType() { return carType; }
    public void setCarType(String carType) { this.carType = carType; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
}
