package info.jalnoria.aries.model.repair;

/**
 * The "param" asking for the property companies of a community.
 */
public class GetPropertyCompanyListModel {
    public String OP_CODE;
    public int iCommunityId;

    public void setOP_CODE(String OP_CODE) {
        this.OP_CODE = OP_CODE;
    }

    public void setICommunityId(int iCommunityId) {
        this.iCommunityId = iCommunityId;
    }
}
