package info.jalnoria.aries.model.intoupload;

/** The extra-information record of a room (wyinto getIntoOthersInfo): its id and ";"-joined images. */
public class IntoExtraModel {
    private String id;
    private String img;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
