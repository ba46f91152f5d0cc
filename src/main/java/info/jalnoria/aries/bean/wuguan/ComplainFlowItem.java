/*
 * Plain mutable holder for one node of a complaint's handling flow. It keeps the node's name, two
 * int markers, who acted and in what position, when they acted, and the score and text of any
 * appraisal. The date and the score are kept as strings, so no parsing or range check happens
 * here.
 */
package info.jalnoria.aries.bean.wuguan;

/**
 * 投诉建议处理流程的一个节点
 */
public class ComplainFlowItem {
    private String nodeName;
    /**
     * nodeType and isGrey are ints that default to 0 when unset. This class defines no values for
     * them, so their meaning rests entirely with the code that fills and reads them.
     */
    private int nodeType;
    private int isGrey;
    private String operationName;
    private String positionName;
    private String operatingDate;
    /**
     * The score is text, not a number, so a null or empty value must be handled before any numeric
     * use.
     */
    private String appraiseScore;
    private String appraise;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getIsGrey() {
        return isGrey;
    }

    public void setIsGrey(int isGrey) {
        this.isGrey = isGrey;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(String operatingDate) {
        this.operatingDate = operatingDate;
    }

    public String getAppraiseScore() {
        return appraiseScore;
    }

    public void setAppraiseScore(String appraiseScore) {
        this.appraiseScore = appraiseScore;
    }

    public String getAppraise() {
        return appraise;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }
}
