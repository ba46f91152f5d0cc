/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): told whether the service
   routes chats by schedule or by peer groups. */
package com.moor.imkf;

import com.moor.imkf.model.entity.ScheduleConfig;

public interface GetGlobleConfigListen {
    void getSchedule(ScheduleConfig scheduleConfig);

    void getPeers();
}
