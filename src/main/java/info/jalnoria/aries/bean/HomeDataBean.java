/*
 * Data holder that fastjson fills through its setters: a code, a message and an object with three
 * lists. Banners and adverts share one picture-and-link shape, and menu entries add a code, a name
 * and a login flag. The drawable on a menu entry is excluded from JSON in both directions.
 */
package info.jalnoria.aries.bean;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/** The home page from /user/getAppIconNew: code "0" is success; banners, adverts and the menu of icons. */
public class HomeDataBean {
    /**
     * Held as text, so success is tested by string comparison.
     */
    private String code;
    private String msg;
    /**
     * Maps to the JSON key "object", which holds the banner, adv and menu lists.
     */
    private ObjectBean object;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Any of its three lists is null when the key is absent from the JSON.
     */
    public static class ObjectBean {
        private List<ImageBean> banner;
        /**
         * Adverts use the same ImageBean shape as banners.
         */
        private List<ImageBean> adv;
        /**
         * Entries keep the order they have in the JSON array.
         */
        private List<MenuBean> menu;

        public List<ImageBean> getBanner() {
            return banner;
        }

        public void setBanner(List<ImageBean> banner) {
            this.banner = banner;
        }

        public List<ImageBean> getAdv() {
            return adv;
        }

        public void setAdv(List<ImageBean> adv) {
            this.adv = adv;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /** A banner or an advert: its picture and the page it opens. */
        public static class ImageBean {
            private String url;
            private String icon;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /** One icon of the home grid: its menu code, name, icon, page url and whether it needs a login. */
        public static class MenuBean {
            /**
             * The menu code is kept as text exactly as sent.
             */
            private String code;
            private String name;
            private String icon;
            private String url;
            /**
             * The login flag is kept as a string and not parsed.
             */
            private String loginFlag;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLoginFlag() {
                return loginFlag;
            }

            public void setLoginFlag(String loginFlag) {
                this.loginFlag = loginFlag;
            }

            /** The built-in icon of an entry the app adds itself; not kept in the cache. */
            @JSONField(serialize = false, deserialize = false)
            private Drawable drawableId;

            /**
             * Null for entries parsed from JSON, because the field is never deserialized.
             */
            public Drawable getDrawableId() {
                return drawableId;
            }

            /**
             * Setting it has no effect on the JSON form, because the field is never serialized.
             */
            public void setDrawableId(Drawable drawableId) {
                this.drawableId = drawableId;
            }
        }
    }
}
