/*
 * Holds the values for the property-fee checkout: operation code, fee ids, device type and
 * version, all strings filled through setters, so any one left unset stays null.
 */
package info.jalnoria.aries.model.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 物业缴费收银台请求
 */
public class PropertyPayCheckStandModel {
    /**
     * Pins the JSON key to OP_CODE as written, not as derived from getOP_CODE or setOP_CODE.
     */
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private String communityFeeIds;
    private String deviceType;
    private String version;

    public String getOP_CODE() {
        return OP_CODE;
    }

    public void setOP_CODE(String OP_CODE) {
        this.OP_CODE = OP_CODE;
    }

    public String getCommunityFeeIds() {
        return communityFeeIds;
    }

    public void setCommunityFeeIds(String communityFeeIds) {
        this.communityFeeIds = communityFeeIds;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
