/*
 * Carries a complaint or suggestion: submitter name and phone, community, building and room ids,
 * text, an image string, a type and a user id, all public fields filled once.
 */
package info.jalnoria.aries.model.complainSuggest;

/**
 * The "param" of a complaint or suggestion sent to complaintSubmitAction.
 */
public class ComplainSubmitModel {
    public String OP_CODE;
    public String strUserName;
    public String strTel;
    public int iCommunityId;
    public int iBuildId;
    public int iRoomId;
    public String strContent;
    public String strImage;
    public int iType;
    public int iCuserId;

    /**
     * Arguments map one-to-one, in order, to the fields of the same name; several adjacent ints
     * can be swapped without a compile error.
     */
    public ComplainSubmitModel(String OP_CODE, String strUserName, String strTel, int iCommunityId, int iBuildId,
                               int iRoomId, String strContent, String strImage, int iType, int iCuserId) {
        this.OP_CODE = OP_CODE;
        this.strUserName = strUserName;
        this.strTel = strTel;
        this.iCommunityId = iCommunityId;
        this.iBuildId = iBuildId;
        this.iRoomId = iRoomId;
        this.strContent = strContent;
        this.strImage = strImage;
        this.iType = iType;
        this.iCuserId = iCuserId;
    }
}
