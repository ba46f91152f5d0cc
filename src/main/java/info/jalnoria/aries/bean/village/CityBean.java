/*
 * Two-level tree held in plain fields. The top carries an int status code, a message and the list
 * of provinces. Each province holds its id, its name and a list of child entries with the same id
 * and name shape.
 */
package info.jalnoria.aries.bean.village;

import java.util.List;

/** The province/city tree of /area/findProvince: code 0 is success; each province lists its cities. */
public class CityBean {
    /**
     * The code is an int, so it defaults to 0 when unset, which is the same value as success; an
     * answer that leaves out the code therefore reads as success.
     */
    private int code;
    private String msg;
    private List<ObjectBean> object;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ObjectBean> getObject() { return object; }
    public void setObject(List<ObjectBean> object) { this.object = object; }

    public static class ObjectBean {
        private String id;
        private String name;
        private List<ChildListBean> childList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        /**
         * This is null when a province came without a child list, so check for null before
         * iterating.
         */
        public List<ChildListBean> getChildList() { return childList; }
        public void setChildList(List<ChildListBean> childList) { this.childList = childList; }

        public static class ChildListBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
