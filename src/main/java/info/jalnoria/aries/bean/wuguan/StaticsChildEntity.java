/*
 * Plain mutable holder for the four text fields of one statistics row. amount and disparity are
 * strings, so no arithmetic happens here.
 */
package info.jalnoria.aries.bean.wuguan;

/**
 * 统计首页一个分组里的一行：标题、数量，以及与上期的差异
 */
public class StaticsChildEntity {
    private String title;
    private String amount;
    private String disparity;
    /**
     * This field is set independently of disparity, and this class never derives one from the
     * other.
     */
    private String disparityhead;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDisparity() {
        return disparity;
    }

    public void setDisparity(String disparity) {
        this.disparity = disparity;
    }

    public String getDisparityhead() {
        return disparityhead;
    }

    public void setDisparityhead(String disparityhead) {
        this.disparityhead = disparityhead;
    }
}
