/*
 * Mutable data holder for a deposit payment, with one getter and one setter per private field and
 * no other logic. Until a setter runs, fields keep Java defaults: null for the strings and the
 * list, false for the booleans, 0.0 for payFee.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class DepositBean {

    private String filed1;
    private boolean searchFromPage;
    private boolean isNewRecord;
    private String groupBy;
    private String sn;
    private String projectId;
    private double payFee;
    private List<PidsBean> pids;

    /**
     * Static hook type from the Robust library; nothing in this class reads or assigns it, and
     * being static it is shared by all instances rather than held per object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public double getPayFee() {
        return payFee;
    }

    /**
     * payFee is a double, so a decimal fee such as 0.1 is held in binary floating point and sums
     * of such values can carry rounding error.
     */
    public void setPayFee(double payFee) {
        this.payFee = payFee;
    }

    public List<PidsBean> getPids() {
        return pids;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen through getPids.
     */
    public void setPids(List<PidsBean> pids) {
        this.pids = pids;
    }

    public class PidsBean {

    }
}
