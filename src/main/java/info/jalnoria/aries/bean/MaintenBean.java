/*
 * Plain holder for the maintenance notice, filled through its setters. Every field is a String, so
 * status is compared as text, not as a number.
 */
package info.jalnoria.aries.bean;

/** The server's maintenance notice: status "1" shows it with its title, content and button text. */
public class MaintenBean {
    private String status;
    private String title;
    private String content;
    /**
     * The button text is kept exactly as the server sends it.
     */
    private String btnShow;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnShow() {
        return btnShow;
    }

    public void setBtnShow(String btnShow) {
        this.btnShow = btnShow;
    }
}
