package info.jalnoria.aries.model.deliveryAddress;

/**
 * Request parameter naming an operation on one record by id, sent as JSON.
 */
public class DeleteDelAddress {
    public String OP_CODE;
    public String id;

    public DeleteDelAddress(String opCode, String id) {
        OP_CODE = opCode;
        this.id = id;
    }
}
