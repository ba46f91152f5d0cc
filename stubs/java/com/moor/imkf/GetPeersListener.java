/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): receives the service's peer (agent group) list. */
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
