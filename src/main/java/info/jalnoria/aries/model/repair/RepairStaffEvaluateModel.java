/*
 * Carries an evaluation of a repair worker: operation code, staff, community and company ids,
 * repair part, star count, an image string and the text, as public fields also reachable through
 * setters.
 */
package info.jalnoria.aries.model.repair;

/**
 * The "param" of a repair worker's evaluation: stars, text and pictures.
 */
public class RepairStaffEvaluateModel {
    public String OP_CODE;
    public int iStaffId;
    public int iCommunityId;
    public int iCompanyId;
    /**
     * Int fields left unset read 0, which cannot be told apart from a real 0.
     */
    public int iRepairPart;
    /**
     * iRepairStar is stored as given; nothing here limits its range.
     */
    public int iRepairStar;
    public String strImage;
    public String strRepairContent;

    public void setOP_CODE(String OP_CODE) {
        this.OP_CODE = OP_CODE;
    }

    public void setIStaffId(int iStaffId) {
        this.iStaffId = iStaffId;
    }

    public void setICommunityId(int iCommunityId) {
        this.iCommunityId = iCommunityId;
    }

    public void setICompanyId(int iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public void setIRepairPart(int iRepairPart) {
        this.iRepairPart = iRepairPart;
    }

    public void setIRepairStar(int iRepairStar) {
        this.iRepairStar = iRepairStar;
    }

    public void setStrImage(String strImage) {
        this.strImage = strImage;
    }

    public void setStrRepairContent(String strRepairContent) {
        this.strRepairContent = strRepairContent;
    }
}
