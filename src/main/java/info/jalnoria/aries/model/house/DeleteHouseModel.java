/*
 * Pairs an operation code with a house record id, both fixed at construction.
 */
package info.jalnoria.aries.model.house;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 删除缴费房屋请求
 */
public class DeleteHouseModel {
    /**
     * Pins the JSON key to OP_CODE as written, not to a name derived from getOP_CODE.
     */
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private int id;

    public DeleteHouseModel(String OP_CODE, int id) {
        this.OP_CODE = OP_CODE;
        this.id = id;
    }

    public String getOP_CODE() {
        return OP_CODE;
    }

    public int getId() {
        return id;
    }
}
