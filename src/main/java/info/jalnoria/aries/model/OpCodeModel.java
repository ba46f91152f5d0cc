package info.jalnoria.aries.model;

/**
 * Request parameter naming the operation, sent as JSON.
 */
public class OpCodeModel {
    public String OP_CODE;

    public OpCodeModel(String opCode) {
        OP_CODE = opCode;
    }
}
