/*
 * Holds a result envelope made of a status code string, a message and a list of per-entry records,
 * where each record is an ObjectDTO of text values plus two long search bounds. The classes only
 * store and return what they are given. No method parses, checks or converts a value, so callers
 * must turn the numeric-looking strings into numbers themselves and must handle null for any field
 * that was never set.
 */
package info.jalnoria.aries.bean.meter;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ElectyListDetailBean {
    /**
     * Public static hook of the Robust library's type, shared by every instance; no code here
     * reads or assigns it, so it stays null unless set from elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String code;
    private String msg;
    /**
     * Null until setObject is called; the getter returns this same list reference, so items added
     * or removed through it change this bean.
     */
    private List<ObjectDTO> object;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ObjectDTO> getObject() {
        return object;
    }

    public void setObject(List<ObjectDTO> object) {
        this.object = object;
    }

    /**
     * Static nested class, so an entry can be built and filled without an enclosing
     * ElectyListDetailBean instance.
     */
    public static class ObjectDTO {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String accualDate;
        private String accualDay;
        private String dailyAvg;
        private String dayMoney;
        /**
         * dayMoney and dayMoneyStr are stored separately, and setting one never updates the other,
         * so each must be set on its own.
         */
        private String dayMoneyStr;
        private String dayUse;
        private String meterId;
        private String payAmount;
        private String range;
        private String remainAmount;
        private String remainUse;
        private String totalUse;
        /**
         * Primitive longs default to 0 rather than null, so an entry whose bounds were never set
         * reports 0 for both, and callers cannot tell that apart from a real 0.
         */
        private long searchStartDate;
        private long searchEndDate;

        public String getDayMoneyStr() {
            return dayMoneyStr;
        }

        public void setDayMoneyStr(String dayMoneyStr) {
            this.dayMoneyStr = dayMoneyStr;
        }

        public long getSearchStartDate() {
            return searchStartDate;
        }

        public void setSearchStartDate(long searchStartDate) {
            this.searchStartDate = searchStartDate;
        }

        public long getSearchEndDate() {
            return searchEndDate;
        }

        public void setSearchEndDate(long searchEndDate) {
            this.searchEndDate = searchEndDate;
        }

        public String getAccualDay() {
            return accualDay;
        }

        public void setAccualDay(String accualDay) {
            this.accualDay = accualDay;
        }

        public String getDayUse() {
            return dayUse;
        }

        public void setDayUse(String dayUse) {
            this.dayUse = dayUse;
        }

        public String getMeterId() {
            return meterId;
        }

        public void setMeterId(String meterId) {
            this.meterId = meterId;
        }

        public String getAccualDate() {
            return accualDate;
        }

        public void setAccualDate(String accualDate) {
            this.accualDate = accualDate;
        }

        public String getDailyAvg() {
            return dailyAvg;
        }

        public void setDailyAvg(String dailyAvg) {
            this.dailyAvg = dailyAvg;
        }

        public String getTotalUse() {
            return totalUse;
        }

        public void setTotalUse(String totalUse) {
            this.totalUse = totalUse;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRemainUse() {
            return remainUse;
        }

        public void setRemainUse(String remainUse) {
            this.remainUse = remainUse;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getDayMoney() {
            return dayMoney;
        }

        public void setDayMoney(String dayMoney) {
            this.dayMoney = dayMoney;
        }
    }
}
