package info.jalnoria.aries.db.entity;

/** An advert picture of the home page and the page it opens, kept in the local cache. */
public class AdvImgEntity {
    public String strImage;
    public String strUrl;
}
