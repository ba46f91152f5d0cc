/*
 * Holds the user's estate list in two layers. Each list entry pairs a status string with a nested
 * Project that carries the id, name, address and cimUrl. To find the marked estate, a reader scans
 * the entries by status and then reads that entry's project, which may itself be null.
 */
package info.jalnoria.aries.bean.village;

import java.util.List;

/** The user's estates (/project/getProjectList): code "0" is success; status "1" marks the default one. */
public class ProjectBean {
    private String code;
    private String msg;
    private List<ObjectBean> object;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<ObjectBean> getObject() { return object; }
    public void setObject(List<ObjectBean> object) { this.object = object; }

    public static class ObjectBean {
        /**
         * The status is a String, so the marker is compared as text. If several entries carry the
         * marker, nothing in this class chooses between them.
         */
        private String status;
        private Project project;

        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public Project getProject() { return project; }
        public void setProject(Project project) { this.project = project; }
    }

    /**
     * Project is declared directly inside ProjectBean, not inside ObjectBean, so outside code
     * refers to it as ProjectBean.Project.
     */
    public static class Project {
        private String id;
        private String name;
        private String address;
        private String cimUrl;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getCimUrl() { return cimUrl; }
        public void setCimUrl(String cimUrl) { this.cimUrl = cimUrl; }
    }
}
