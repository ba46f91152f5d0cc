package info.jalnoria.aries.bean.my;

/**
 * One entry of the "my" tab list: icon, label and the code its click switches on.
 */
public class MyRecyViewItem {
    private int res;
    private String str;
    private int position;

    public MyRecyViewItem(int res, String str, int position) {
        this.res = res;
        this.str = str;
        this.position = position;
    }

    public int getRes() {
        return res;
    }

    public String getStr() {
        return str;
    }

    public int getPosition() {
        return position;
    }
}
