/*
 * Holds a login answer whose user record nests a project record, reached as
 * getObject().getProject(). All fields are public and have getters but no setters, so callers may
 * read either way and can only change values by assigning fields directly.
 */
package info.jalnoria.aries.bean.my;

/**
 * Answer of the login endpoints: code "0" carries the user in object.
 */
public class UserBean {
    public String code;
    public String msg;
    /**
     * object reads null until assigned, so check it before calling getProject on it.
     */
    public ObjectBean object;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        public int id;
        public String name;
        public String mobile;
        public String token;
        public String avatar;
        public int sex;
        /**
         * status is a boolean read through isStatus, following bean naming, while sex is an int
         * with no meaning fixed here.
         */
        public boolean status;
        public ProjectBean project;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public boolean isStatus() {
            return status;
        }

        public ProjectBean getProject() {
            return project;
        }
    }

    /**
     * The user's default village.
     */
    public static class ProjectBean {
        public String id;
        public String name;
        public String cimUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCimUrl() {
            return cimUrl;
        }
    }
}
