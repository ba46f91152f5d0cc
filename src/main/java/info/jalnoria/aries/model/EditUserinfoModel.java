package info.jalnoria.aries.model;

/**
 * Request parameter for saving the profile, sent as JSON.
 */
public class EditUserinfoModel {
    public String OP_CODE;
    public String strNickName;
    public int iSex;
    public String strHeadHost;

    public EditUserinfoModel(String opCode, String nickName, int sex, String headHost) {
        OP_CODE = opCode;
        strNickName = nickName;
        iSex = sex;
        strHeadHost = headHost;
    }
}
