package info.jalnoria.aries.bean;

import java.util.List;

/**
 * One province of assets/province.json: its name and cities, each city with its areas.
 */
public class ProvinceJsonBean {
    private String name;
    private List<CityBean> city;

    public String getPickerViewText() {
        return name;
    }

    /**
     * The picker shows each option by its text.
     */
    @Override
    public String toString() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
