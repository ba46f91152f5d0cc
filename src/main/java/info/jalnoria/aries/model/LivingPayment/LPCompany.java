/*
 * Holds one company's settings as String properties, each with a plain getter and setter and no
 * checks, so it can be filled field by field and passed around as a Serializable bean. Alongside
 * the company identity, pause state and coverage, it carries two parallel groups of six
 * properties, one for each of two query inputs. The bean never converts or validates any value, so
 * every field, numeric-looking ones included, reads back exactly as it was set.
 */
package info.jalnoria.aries.model.LivingPayment;

import java.io.Serializable;

/**
 * Without a constructor of its own, a new instance has every field null until a setter runs.
 */
public class LPCompany implements Serializable{

    private String companyId;
    private String companyName;
    /**
     * The pause flag and its start and end are three separate Strings that no code here ties
     * together, so a caller can set one without the others.
     */
    private String pause;
    private String pauseStart;
    private String pauseEnd;
    private String province;
    private String coverArea;
    private String payItemName;
    /**
     * The queryInput1 fields and the queryInput2 fields use the same six suffixes, so code that
     * handles input 1 usually needs a matching path for input 2.
     */
    private String queryInput1Name;
    private String queryInput1Type;
    /**
     * The minimum and maximum lengths are stored as text, so a caller must parse them before
     * comparing; an unset or non-numeric value makes Integer.parseInt throw.
     */
    private String queryInput1LenMin;
    private String queryInput1LenMax;
    private String queryInput1Desc;
    private String queryInput1Attr;
    private String queryInput2Name;
    private String queryInput2Type;
    private String queryInput2LenMin;
    private String queryInput2LenMax;
    private String queryInput2Desc;
    private String queryInput2Attr;

    /**
     * Each getter returns the stored reference as it is, and each setter accepts null.
     */
    public String getPauseStart() {
        return pauseStart;
    }

    public void setPauseStart(String pauseStart) {
        this.pauseStart = pauseStart;
    }

    public String getPauseEnd() {
        return pauseEnd;
    }

    public void setPauseEnd(String pauseEnd) {
        this.pauseEnd = pauseEnd;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCoverArea() {
        return coverArea;
    }

    public void setCoverArea(String coverArea) {
        this.coverArea = coverArea;
    }

    public String getPayItemName() {
        return payItemName;
    }

    public void setPayItemName(String payItemName) {
        this.payItemName = payItemName;
    }

    public String getQueryInput1Name() {
        return queryInput1Name;
    }

    public void setQueryInput1Name(String queryInput1Name) {
        this.queryInput1Name = queryInput1Name;
    }

    public String getQueryInput1Type() {
        return queryInput1Type;
    }

    public void setQueryInput1Type(String queryInput1Type) {
        this.queryInput1Type = queryInput1Type;
    }

    public String getQueryInput1LenMin() {
        return queryInput1LenMin;
    }

    public void setQueryInput1LenMin(String queryInput1LenMin) {
        this.queryInput1LenMin = queryInput1LenMin;
    }

    public String getQueryInput1LenMax() {
        return queryInput1LenMax;
    }

    public void setQueryInput1LenMax(String queryInput1LenMax) {
        this.queryInput1LenMax = queryInput1LenMax;
    }

    public String getQueryInput1Desc() {
        return queryInput1Desc;
    }

    public void setQueryInput1Desc(String queryInput1Desc) {
        this.queryInput1Desc = queryInput1Desc;
    }

    public String getQueryInput1Attr() {
        return queryInput1Attr;
    }

    public void setQueryInput1Attr(String queryInput1Attr) {
        this.queryInput1Attr = queryInput1Attr;
    }

    public String getQueryInput2Name() {
        return queryInput2Name;
    }

    public void setQueryInput2Name(String queryInput2Name) {
        this.queryInput2Name = queryInput2Name;
    }

    public String getQueryInput2Type() {
        return queryInput2Type;
    }

    public void setQueryInput2Type(String queryInput2Type) {
        this.queryInput2Type = queryInput2Type;
    }

    public String getQueryInput2LenMin() {
        return queryInput2LenMin;
    }

    public void setQueryInput2LenMin(String queryInput2LenMin) {
        this.queryInput2LenMin = queryInput2LenMin;
    }

    public String getQueryInput2LenMax() {
        return queryInput2LenMax;
    }

    public void setQueryInput2LenMax(String queryInput2LenMax) {
        this.queryInput2LenMax = queryInput2LenMax;
    }

    public String getQueryInput2Desc() {
        return queryInput2Desc;
    }

    public void setQueryInput2Desc(String queryInput2Desc) {
        this.queryInput2Desc = queryInput2Desc;
    }

    public String getQueryInput2Attr() {
        return queryInput2Attr;
    }

    public void setQueryInput2Attr(String queryInput2Attr) {
        this.queryInput2Attr = queryInput2Attr;
    }
}
