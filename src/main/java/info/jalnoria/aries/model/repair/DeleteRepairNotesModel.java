package info.jalnoria.aries.model.repair;

/**
 * The "param" of a request about one repair record: the operation and the record id.
 */
public class DeleteRepairNotesModel {
    public String OP_CODE;
    public int id;

    public DeleteRepairNotesModel(String OP_CODE, int id) {
        this.OP_CODE = OP_CODE;
        this.id = id;
    }
}
