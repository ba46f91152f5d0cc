/*
 * Holds one grid menu entry: a name and an icon resource id kept as a string, both fixed at
 * construction.
 */
package info.jalnoria.aries.model;

/**
 * 宫格菜单的一项：名称和图标（图标资源 id 的字符串）
 */
public class YiLifeVp2Model {

    private String iName;
    private String iconRes;

    public YiLifeVp2Model(String iName, String iconRes) {
        this.iName = iName;
        this.iconRes = iconRes;
    }

    public String getiName() {
        return iName;
    }

    public String getIconRes() {
        return iconRes;
    }
}
