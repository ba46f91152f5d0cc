/*
 * Pairs a community id with its name for a selection list.
 */
package info.jalnoria.aries.bean;

public class SelectCommunityBean {
    /**
     * Sets both values at once; the no-arg constructor below leaves the id at 0 and the name null
     * for callers that fill it through setters.
     */
    public SelectCommunityBean( int communityId, String strCommunityName) {
        this.communityId = communityId;
        this.strCommunityName=strCommunityName;
    }

    public SelectCommunityBean() {

    }

    private int communityId;
    private String strCommunityName;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getStrCommunityName() {
        return strCommunityName;
    }

    public void setStrCommunityName(String strCommunityName) {
        this.strCommunityName = strCommunityName;
    }
}
