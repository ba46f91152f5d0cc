/*
 * Holds one house listing as flat mutable fields, one getter and setter per field, shared by the
 * list and the detail answer. Apart from id every field is a string, so prices, areas, floors and
 * view counts arrive and leave as text with no parsing or unit conversion here.
 */
package info.jalnoria.aries.bean.houserental;

/**
 * 租售房源：列表（URL_HOUSE_RENTAL_LIST）和详情（getHouseDetail）的一条
 */
public class HouseRentalDetailBean {

    /**
     * id is the only int and reads 0 until set, so a zero id cannot be told from a missing one.
     */
    private int id;
    /** 标题 */
    private String filed1;
    /** 租金（元/月）或售价（万元） */
    private String money;
    /** 浏览次数 */
    private String view;
    /** 图片地址，逗号分隔 */
    private String images;
    /** 户型 */
    private String houseUnit;
    /** 楼层 */
    private String houseFloor;
    /** 面积（平） */
    private String area;
    /** 朝向 */
    private String houseOrientation;
    /** 梯户比例 */
    private String proportionHouseholds;
    /** 装修情况 */
    private String decorationSituation;
    /** 房屋描述 */
    private String houseDescrib;
    /** 地址 */
    private String address;
    /** 交通 */
    private String traffic;
    /** 售楼处名称 */
    private String filed4;
    /** 售楼处电话 */
    private String filed5;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFiled1() { return filed1; }
    public void setFiled1(String filed1) { this.filed1 = filed1; }
    /**
     * money carries no unit of its own; whether it is a monthly rent or a sale price has to be
     * known from context, since the bean has no field that says which.
     */
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getView() { return view; }
    public void setView(String view) { this.view = view; }
    /**
     * The raw comma-joined string is returned whole; callers split it themselves and must handle
     * null when no images were set.
     */
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public String getHouseUnit() { return houseUnit; }
    public void setHouseUnit(String houseUnit) { this.houseUnit = houseUnit; }
    public String getHouseFloor() { return houseFloor; }
    public void setHouseFloor(String houseFloor) { this.houseFloor = houseFloor; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getHouseOrientation() { return houseOrientation; }
    public void setHouseOrientation(String houseOrientation) { this.houseOrientation = houseOrientation; }
    public String getProportionHouseholds() { return proportionHouseholds; }
    public void setProportionHouseholds(String proportionHouseholds) { this.proportionHouseholds = proportionHouseholds; }
    public String getDecorationSituation() { return decorationSituation; }
    public void setDecorationSituation(String decorationSituation) { this.decorationSituation = decorationSituation; }
    public String getHouseDescrib() { return houseDescrib; }
    public void setHouseDescrib(String houseDescrib) { this.houseDescrib = houseDescrib; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTraffic() { return traffic; }
    public void setTraffic(String traffic) { this.traffic = traffic; }
    /**
     * filed4 and filed5 keep their opaque names; their meaning is given only by the field comments
     * above.
     */
    public String getFiled4() { return filed4; }
    public void setFiled4(String filed4) { this.filed4 = filed4; }
    public String getFiled5() { return filed5; }
    public void setFiled5(String filed5) { this.filed5 = filed5; }
}
