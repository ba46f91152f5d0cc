package info.jalnoria.aries.model.propertyPay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 删除记录请求
 */
public class PropertyRecordsDeleteModel {
    @JSONField(name = "OP_CODE")
    private String OP_CODE;
    private String id;

    public PropertyRecordsDeleteModel(String OP_CODE, String id) {
        this.OP_CODE = OP_CODE;
        this.id = id;
    }

    public String getOP_CODE() {
        return OP_CODE;
    }

    public String getId() {
        return id;
    }
}
