/*
 * fastjson-mapped pair of a remark text and its int count, with JSON keys equal to the field
 * names; absent keys leave null and 0.
 */
package info.jalnoria.aries.bean.wuguan;

import com.alibaba.fastjson.annotation.JSONField;
import com.meituan.robust.ChangeQuickRedirect;

public class TempTypeEntity {
    /**
     * Class-level Robust slot, not one of the accessor properties.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @JSONField(name = "remark")
    private String remark;

    @JSONField(name = "remarkCount")
    private int remarkCount;

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
