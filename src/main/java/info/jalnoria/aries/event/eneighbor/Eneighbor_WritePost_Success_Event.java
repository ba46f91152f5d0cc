/*
 * Carries one boolean given at construction, which subscribers read through
 * isWritePost_Success_flag; no method of the class changes it afterwards.
 */
package info.jalnoria.aries.event.eneighbor;

/**
 * 发帖成功，刷新列表
 */
public class Eneighbor_WritePost_Success_Event {
    private boolean writePost_Success_flag;

    public Eneighbor_WritePost_Success_Event(boolean writePost_Success_flag) {
        this.writePost_Success_flag = writePost_Success_flag;
    }

    public boolean isWritePost_Success_flag() {
        return writePost_Success_flag;
    }
}
