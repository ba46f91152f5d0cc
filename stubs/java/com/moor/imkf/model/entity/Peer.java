/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): a peer (agent group) the
   service offers; the stand-in service offers none. */
package com.moor.imkf.model.entity;

import java.io.Serializable;

public class Peer implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
