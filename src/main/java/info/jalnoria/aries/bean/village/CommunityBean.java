/*
 * Flat holder for an area's estates: a String status code, a message, and a list of entries, each
 * with an id, a name and a cimUrl. All of them are null until set.
 */
package info.jalnoria.aries.bean.village;

import java.util.List;

/** The estates of one area (/project/findProjectByAreaId): code "0" is success. */
public class CommunityBean {
    private String code;
    private String msg;
    private List<ObjectBean> object;

    /**
     * The code is returned as a String, so success is checked by comparing text, not by the
     * numeric test used for CityBean.
     */
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ObjectBean> getObject() { return object; }
    public void setObject(List<ObjectBean> object) { this.object = object; }

    public static class ObjectBean {
        private String id;
        private String name;
        private String cimUrl;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCimUrl() { return cimUrl; }
        public void setCimUrl(String cimUrl) { this.cimUrl = cimUrl; }
    }
}
