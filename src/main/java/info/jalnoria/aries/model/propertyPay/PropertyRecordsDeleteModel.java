package info.jalnoria.aries.model.propertyPay;

/**
 * The "param" deleting one record: the operation and the record id.
 */
public class PropertyRecordsDeleteModel {
    public String OP_CODE;
    public String id;

    public PropertyRecordsDeleteModel(String OP_CODE, String id) {
        this.OP_CODE = OP_CODE;
        this.id = id;
    }
}
