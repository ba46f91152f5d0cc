/*
 * Read-only holder of a monthly usage answer: no setters exist, so fields stay null until set
 * reflectively, and each entry pairs accualDate with dayUse, both strings that must be parsed
 * before any arithmetic.
 */
package info.jalnoria.aries.bean.meter;

import java.util.List;

/**
 * 本年每月用量 (/meter/getMonthlyUseByYear): code "0" on success, one entry per month in object.
 */
public class EveryMonthMeterBean {
    private String code;
    private String msg;
    private List<ObjectBean> object;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {
        private String accualDate;
        private String dayUse;

        public String getAccualDate() {
            return accualDate;
        }

        public String getDayUse() {
            return dayUse;
        }
    }
}
