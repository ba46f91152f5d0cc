/*
 * Pairs an int image value with a title string for one menu entry; image reads 0 until setImage is
 * called.
 */
package info.jalnoria.aries.bean.eneighbor;

/**
 * 发帖类型菜单项
 */
public class NeighborPublishItem {
    private int image;
    private String title;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
