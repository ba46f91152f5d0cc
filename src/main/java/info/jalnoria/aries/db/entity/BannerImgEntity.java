package info.jalnoria.aries.db.entity;

/** A banner picture of the home page and the page it opens, kept in the local cache. */
public class BannerImgEntity {
    public String strImage;
    public String strUrl;
}
