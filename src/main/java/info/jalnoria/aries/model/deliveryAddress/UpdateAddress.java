/*
 * Holds a changed delivery address: the same strings as a new address plus the id of the record to
 * change, all set once by the constructor.
 */
package info.jalnoria.aries.model.deliveryAddress;

/**
 * Request parameter for changing a delivery address, sent as JSON.
 */
public class UpdateAddress {
    public String OP_CODE;
    public String strName;
    public String id;
    public String strTel;
    public String strProvinceName;
    public String strCityName;
    public String strCountyName;
    public String strDoorPlate;
    public String strRoadNum;
    public String strMapPoint;

    /**
     * id comes third, after the name, and doorPlate precedes roadNum; every parameter is a String,
     * so misordered arguments still compile.
     */
    public UpdateAddress(String opCode, String name, String id, String tel, String provinceName, String cityName,
                         String countyName, String doorPlate, String roadNum, String mapPoint) {
        OP_CODE = opCode;
        strName = name;
        this.id = id;
        strTel = tel;
        strProvinceName = provinceName;
        strCityName = cityName;
        strCountyName = countyName;
        strDoorPlate = doorPlate;
        strRoadNum = roadNum;
        strMapPoint = mapPoint;
    }
}
