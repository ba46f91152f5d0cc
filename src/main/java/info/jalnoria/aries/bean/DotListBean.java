package info.jalnoria.aries.bean;

/** One dot of a pager's indicator: its page and whether it is the current one. */
public class DotListBean {
    private int position;
    private boolean chosed;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
