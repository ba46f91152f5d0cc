/*
 * Holds a new delivery address: operation code, contact name and phone, province, city and county,
 * road number, door plate and a map point, all strings set once.
 */
package info.jalnoria.aries.model.deliveryAddress;

/**
 * Request parameter for a new delivery address, sent as JSON.
 */
public class ReviseAddress {
    public String OP_CODE;
    public String strName;
    public String strTel;
    public String strProvinceName;
    public String strCityName;
    public String strCountyName;
    public String strRoadNum;
    public String strDoorPlate;
    public String strMapPoint;

    /**
     * roadNum comes before doorPlate here, the reverse of UpdateAddress's constructor, so
     * arguments must be reordered between the two.
     */
    public ReviseAddress(String opCode, String name, String tel, String provinceName, String cityName,
                         String countyName, String roadNum, String doorPlate, String mapPoint) {
        OP_CODE = opCode;
        strName = name;
        strTel = tel;
        strProvinceName = provinceName;
        strCityName = cityName;
        strCountyName = countyName;
        strRoadNum = roadNum;
        strDoorPlate = doorPlate;
        strMapPoint = mapPoint;
    }
}
