/*
 * Carries one city's numeric id, display name and pinyin in public mutable fields.
 */
package info.jalnoria.aries.bean.a2z;

public class A2ZCityBean {
    public int cityId;
    public String cityName;
    public String cityPinyin;
}
