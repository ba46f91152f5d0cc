package info.jalnoria.aries.model.repair;

/**
 * The "param" asking for the repair worker of a work order.
 */
public class GetRepairStaffInfoModel {
    public String OP_CODE;
    public int id;
    public int iStaffId;

    public void setOP_CODE(String OP_CODE) {
        this.OP_CODE = OP_CODE;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIStaffId(int iStaffId) {
        this.iStaffId = iStaffId;
    }
}
