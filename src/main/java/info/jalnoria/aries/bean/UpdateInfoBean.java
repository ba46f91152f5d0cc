/*
 * Plain holder for the announced app version, filled through its setters. Every field, including
 * versionCode, is a String, so a numeric version check must parse it first.
 */
package info.jalnoria.aries.bean;

/** The app version the update file announces; isForceUpdate "1" forces the update. */
public class UpdateInfoBean {
    private String appName;
    private String versionCode;
    private String versionName;
    /**
     * Size and time are kept as sent, with no unit or format applied.
     */
    private String versionSize;
    private String versionTime;
    private String versionDesc;
    private String downUrl;
    /**
     * Held as text, so it is tested by string comparison.
     */
    private String isForceUpdate;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public void setVersionSize(String versionSize) {
        this.versionSize = versionSize;
    }

    public String getVersionTime() {
        return versionTime;
    }

    public void setVersionTime(String versionTime) {
        this.versionTime = versionTime;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
