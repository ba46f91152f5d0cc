package info.jalnoria.aries.model.intoupload;

/** The house contract record of a room (wyinto getIntoHouseInfo): its id and ";"-joined images. */
public class IntoHouseModel {
    private String id;
    private String img;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
