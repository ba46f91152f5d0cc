/*
 * Titled group of StaticsChildEntity items: a title String and a list, both held by reference
 * behind plain accessors.
 */
package info.jalnoria.aries.bean.wuguan;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class StaticsEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String StaticTitle;
    private List<StaticsChildEntity> childEntitys;

    public String getStaticTitle() {
        return StaticTitle;
    }

    public void setStaticTitle(String staticTitle) {
        StaticTitle = staticTitle;
    }

    public List<StaticsChildEntity> getChildEntitys() {
        return childEntitys;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show through
     * getChildEntitys.
     */
    public void setChildEntitys(List<StaticsChildEntity> childEntitys) {
        this.childEntitys = childEntitys;
    }
}
