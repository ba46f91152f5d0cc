/*
 * Five-String record of a car order with plain getters and setters that store values unchanged;
 * every field starts null and nothing is parsed, so ordertime stays text in whatever format the
 * caller supplied.
 */
package info.jalnoria.aries.bean.wuguan;

import com.meituan.robust.ChangeQuickRedirect;

public class CarOrderEntity {
    /**
     * Static Robust hook slot, held by the class, not by instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String pkName;
    private String plateNumber;
    private String ordertime;
    private String videoSource;
    private String studyId;

    public String getPkName() {
        return pkName;
    }

    public void setPkName(String pkName) {
        this.pkName = pkName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }
}
