/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): the service's schedule
   routing configuration; the stand-in service never delivers one. */
package com.moor.imkf.model.entity;

import java.io.Serializable;
import java.util.List;

public class ScheduleConfig {
    private String scheduleId;
    private String processId;
    private EntranceNodeBean entranceNode;
    private List<?> leavemsgNodes;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getProcessId() {
        return processId;
    }

    public EntranceNodeBean getEntranceNode() {
        return entranceNode;
    }

    public List<?> getLeavemsgNodes() {
        return leavemsgNodes;
    }

    public static class EntranceNodeBean {
        private List<EntrancesBean> entrances;

        public List<EntrancesBean> getEntrances() {
            return entrances;
        }

        public static class EntrancesBean implements Serializable {
            private String _id;
            private String name;
            private String processTo;
            private String processType;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }

            public String getProcessTo() {
                return processTo;
            }

            public String getProcessType() {
                return processType;
            }
        }
    }
}
