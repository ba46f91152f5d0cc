/*
 * Carries one flag through a setter and getter; it stays false until setRefresh_month is called.
 */
package info.jalnoria.aries.event;

/**
 * 月卡列表刷新事件
 */
public class CarFeeMonthListFlash {
    private boolean refresh_month;

    public boolean isRefresh_month() {
        return refresh_month;
    }

    public void setRefresh_month(boolean refresh_month) {
        this.refresh_month = refresh_month;
    }
}
