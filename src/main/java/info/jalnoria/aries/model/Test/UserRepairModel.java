/*
 * Holds one repair request's id, description, predicted time and status as immutable Strings that
 * are set once in the constructor and read through getters.
 */
package info.jalnoria.aries.model.Test;

public class UserRepairModel {
    /**
     *  报修Id
     */
    private String strRepairId;

    /**
     * The constructor comes before the declarations of three of the fields it assigns; Java allows
     * this, because field order in a class does not affect constructors.
     */
    public UserRepairModel(String strRepairId, String strRepairPart, String strPredictTime, String iRepairStatus) {
        this.strRepairId = strRepairId;
        this.strRepairPart = strRepairPart;
        this.strPredictTime = strPredictTime;
        this.iRepairStatus = iRepairStatus;
    }

    /**
     *  报修描述
     */
    private String strRepairPart;
    /**
     *  预估时间
     */
    private String strPredictTime;
    /**
     *  报修状态
     */
    private String iRepairStatus;

    public String getStrRepairId() {
        return strRepairId;
    }

    public String getStrRepairPart() {
        return strRepairPart;
    }

    public String getStrPredictTime() {
        return strPredictTime;
    }

    public String getiRepairStatus() {
        return iRepairStatus;
    }
}
