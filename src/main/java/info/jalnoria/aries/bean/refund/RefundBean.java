/*
 * Holds one refund application as flat mutable fields, one getter and setter each, with no checks
 * or derived values. It carries the applicant, the per-document review outcomes with their
 * reasons, a mailing address and the addresses of the uploaded images.
 */
package info.jalnoria.aries.bean.refund;

/**
 * 退款申请：列表与详情（GET_REFUND_LIST、GET_REFUND_DETAIL）的一条记录
 */
public class RefundBean {

    /**
     * id and no are separate strings, and the bean does not relate one to the other.
     */
    private String id;
    private String no;
    /**
     * userName is kept separately from idcardName, so the applicant name and the name on the ID
     * card can differ.
     */
    private String userName;
    private String typeStr;
    /**
     * status is an int and statusStr its text form; both are stored as given, so they can
     * disagree, and an unset status reads 0.
     */
    private int status;
    private String statusStr;
    /**
     * creteDate keeps its name in its accessors and is unparsed text.
     */
    private String creteDate;
    private String idcardName;
    private String idcardPhone;
    /**
     * The three Pass fields are strings paired with the Reason fields below by document: ID card,
     * house property and credit card.
     */
    private String idcardPass;
    private String housePropertyPass;
    private String creditCardPass;
    private String idcardReason;
    private String housePropertyReason;
    private String creditCardReason;
    /**
     * invoiceReason has no matching Pass field in this bean.
     */
    private String invoiceReason;
    /**
     * postName, postPhone and postAddress form the mailing details and are stored without format
     * checks.
     */
    private String postName;
    private String postPhone;
    private String postAddress;
    /**
     * Each image field except otherInformationImageUrl holds one address string; getters return
     * them as stored, null when never set.
     */
    private String idcardFrontImageUrl;
    private String idcardBackImageUrl;
    private String housePropertyImageUrl;
    private String creditCardImageUrl;
    /** 其他资料的图片，逗号分隔 */
    private String otherInformationImageUrl;
    /**
     * signImageUrl and confirmImageUrl are independent of the document images above and of each
     * other.
     */
    private String signImageUrl;
    private String confirmImageUrl;

    /**
     * Accessors do plain field reads and writes, so a setter called twice keeps only the last
     * value.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTypeStr() { return typeStr; }
    public void setTypeStr(String typeStr) { this.typeStr = typeStr; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getStatusStr() { return statusStr; }
    public void setStatusStr(String statusStr) { this.statusStr = statusStr; }
    public String getCreteDate() { return creteDate; }
    public void setCreteDate(String creteDate) { this.creteDate = creteDate; }
    public String getIdcardName() { return idcardName; }
    public void setIdcardName(String idcardName) { this.idcardName = idcardName; }
    public String getIdcardPhone() { return idcardPhone; }
    public void setIdcardPhone(String idcardPhone) { this.idcardPhone = idcardPhone; }
    public String getIdcardPass() { return idcardPass; }
    public void setIdcardPass(String idcardPass) { this.idcardPass = idcardPass; }
    public String getHousePropertyPass() { return housePropertyPass; }
    public void setHousePropertyPass(String housePropertyPass) { this.housePropertyPass = housePropertyPass; }
    public String getCreditCardPass() { return creditCardPass; }
    public void setCreditCardPass(String creditCardPass) { this.creditCardPass = creditCardPass; }
    public String getIdcardReason() { return idcardReason; }
    public void setIdcardReason(String idcardReason) { this.idcardReason = idcardReason; }
    public String getHousePropertyReason() { return housePropertyReason; }
    public void setHousePropertyReason(String housePropertyReason) { this.housePropertyReason = housePropertyReason; }
    public String getCreditCardReason() { return creditCardReason; }
    public void setCreditCardReason(String creditCardReason) { this.creditCardReason = creditCardReason; }
    public String getInvoiceReason() { return invoiceReason; }
    public void setInvoiceReason(String invoiceReason) { this.invoiceReason = invoiceReason; }
    public String getPostName() { return postName; }
    public void setPostName(String postName) { this.postName = postName; }
    public String getPostPhone() { return postPhone; }
    public void setPostPhone(String postPhone) { this.postPhone = postPhone; }
    public String getPostAddress() { return postAddress; }
    public void setPostAddress(String postAddress) { this.postAddress = postAddress; }
    public String getIdcardFrontImageUrl() { return idcardFrontImageUrl; }
    public void setIdcardFrontImageUrl(String idcardFrontImageUrl) { this.idcardFrontImageUrl = idcardFrontImageUrl; }
    public String getIdcardBackImageUrl() { return idcardBackImageUrl; }
    public void setIdcardBackImageUrl(String idcardBackImageUrl) { this.idcardBackImageUrl = idcardBackImageUrl; }
    public String getHousePropertyImageUrl() { return housePropertyImageUrl; }
    public void setHousePropertyImageUrl(String housePropertyImageUrl) { this.housePropertyImageUrl = housePropertyImageUrl; }
    public String getCreditCardImageUrl() { return creditCardImageUrl; }
    public void setCreditCardImageUrl(String creditCardImageUrl) { this.creditCardImageUrl = creditCardImageUrl; }
    /**
     * The comma-joined string comes back whole; callers split it and must expect null when no
     * other images were set.
     */
    public String getOtherInformationImageUrl() { return otherInformationImageUrl; }
    public void setOtherInformationImageUrl(String otherInformationImageUrl) { this.otherInformationImageUrl = otherInformationImageUrl; }
    public String getSignImageUrl() { return signImageUrl; }
    public void setSignImageUrl(String signImageUrl) { this.signImageUrl = signImageUrl; }
    public String getConfirmImageUrl() { return confirmImageUrl; }
    public void setConfirmImageUrl(String confirmImageUrl) { this.confirmImageUrl = confirmImageUrl; }
}
