package info.jalnoria.aries.bean.repair;

/**
 * Repair parts of a project (/repair/getRepairPart): label shown, value sent back.
 */
public class repairPartBean {

    public static class ObjBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
