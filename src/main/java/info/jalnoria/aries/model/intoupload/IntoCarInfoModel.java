/*
 * Holds one vehicle entry: record id, user and room ids, car, driver and license numbers, and two
 * image strings, each a plain field with getter and setter and no checks.
 */
package info.jalnoria.aries.model.intoupload;

/** One car record of the move-in upload (wyinto addIntoCarInfo / getIntoCarInfo); the images are ";"-joined. */
public class IntoCarInfoModel {
    /**
     * id is a String while userId is an int; a fresh object has userId 0 and every string null
     * until set.
     */
    private String id;
    private int userId;
    private String roomId;
    private String carNo;
    private String driverNo;
    private String licenseNo;
    /**
     * driverImg and licenseImg each hold several image addresses joined by ';' in one string;
     * nothing here splits or checks them.
     */
    private String driverImg;
    private String licenseImg;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getCarNo() { return carNo; }
    public void setCarNo(String carNo) { this.carNo = carNo; }
    public String getDriverNo() { return driverNo; }
    public void setDriverNo(String driverNo) { this.driverNo = driverNo; }
    public String getLicenseNo() { return licenseNo; }
    public void setLicenseNo(String licenseNo) { this.licenseNo = licenseNo; }
    public String getDriverImg() { return driverImg; }
    public void setDriverImg(String driverImg) { this.driverImg = driverImg; }
    public String getLicenseImg() { return licenseImg; }
    public void setLicenseImg(String licenseImg) { this.licenseImg = licenseImg; }
}
