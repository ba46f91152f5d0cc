package info.jalnoria.aries.bean.acceptance;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One acceptance check group: its name, its check items and whether all of them have a result.
 */
public class AcceptanceBean {
    private String content;
    private boolean isfinish;
    private List<ChildBean> child;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * One check item: its text, the result ("0" passed, "1" failed), the description and the
     * pictures of a failure.
     */
    public static class ChildBean {
        private String content;
        private String result;
        private String desc;
        private List<ImageItem> imgs = new ArrayList<>();

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<ImageItem> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImageItem> imgs) {
            this.imgs = imgs;
        }
    }
}
