/*
 * Holds one flag given at construction, read through isFlag; no method modifies it afterwards.
 */
package info.jalnoria.aries.event.eneighbor;

/**
 * 点击底部邻里圈时刷新列表
 */
public class Eneighbor__Event {
    private boolean flag;

    public Eneighbor__Event(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
