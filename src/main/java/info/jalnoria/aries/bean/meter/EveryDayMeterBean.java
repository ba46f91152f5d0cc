/*
 * Read-only holder of a daily usage answer: there are no setters, so the fields stay null until
 * set reflectively, and each day entry pairs accualDay with dayUse as unparsed strings.
 */
package info.jalnoria.aries.bean.meter;

import java.util.List;

/**
 * 本月每日用量 (/meter/getDailyUseByMonth): code "0" on success, one entry per day in object.
 */
public class EveryDayMeterBean {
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
        private String accualDay;
        private String dayUse;

        public String getAccualDay() {
            return accualDay;
        }

        public String getDayUse() {
            return dayUse;
        }
    }
}
