/*
 * Carries a complaint or suggestion with every value as a string, ids included, in public fields
 * set once by the constructor.
 */
package info.jalnoria.aries.model.complainSuggest;

/**
 * A complaint or suggestion as /complaint/complaintAdd takes it.
 */
public class NewComplainSubmitModel {
    public String userId;
    public String userName;
    public String roomId;
    public String telphone;
    public String complaintType;
    public String contents;
    public String attachFile;

    /**
     * All seven parameters are Strings, so swapping two still compiles; keep the field order.
     */
    public NewComplainSubmitModel(String userId, String userName, String roomId, String telphone,
                                  String complaintType, String contents, String attachFile) {
        this.userId = userId;
        this.userName = userName;
        this.roomId = roomId;
        this.telphone = telphone;
        this.complaintType = complaintType;
        this.contents = contents;
        this.attachFile = attachFile;
    }
}
