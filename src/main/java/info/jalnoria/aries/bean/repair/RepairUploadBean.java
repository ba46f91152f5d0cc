package info.jalnoria.aries.bean.repair;

/**
 * Answer of the voice file upload: resCode "0" on success, resMsg, and obj, the stored file's key.
 */
public class RepairUploadBean {
    private String resCode;
    private String resMsg;
    private String obj;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getObj() {
        return obj;
    }
}
