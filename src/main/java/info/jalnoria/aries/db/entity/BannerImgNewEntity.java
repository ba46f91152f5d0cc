package info.jalnoria.aries.db.entity;

/** An announcement banner: its picture and the page it opens. */
public class BannerImgNewEntity {
    private String imgUrl;
    private String htmlUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
