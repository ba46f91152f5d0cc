/*
 * Bundles a reply to a complaint: the operation code, the complaint id, the reply text and a type,
 * all public and set once.
 */
package info.jalnoria.aries.model.complainSuggest;

/**
 * The "param" of a reply to a complaint.
 */
public class ComplainReplayModel {
    public String OP_CODE;
    public int id;
    public String strReplayContent;
    public String iType;

    public ComplainReplayModel(String OP_CODE, int id, String strReplayContent, String iType) {
        this.OP_CODE = OP_CODE;
        this.id = id;
        this.strReplayContent = strReplayContent;
        this.iType = iType;
    }
}
