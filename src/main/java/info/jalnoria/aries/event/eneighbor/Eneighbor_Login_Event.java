/*
 * Holds one boolean given to the constructor and exposed by isFlag; no method of the class changes
 * it.
 */
package info.jalnoria.aries.event.eneighbor;

/**
 * 登录状态变化，切换邻里圈的内容和登录提示
 */
public class Eneighbor_Login_Event {
    private boolean flag;

    public Eneighbor_Login_Event(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
