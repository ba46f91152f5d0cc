package info.jalnoria.aries.db.entity;

/** A notice line of the home page, kept in the local cache. */
public class TipsEntity {
    public String content;
}
