/* Stand-in for the 7moor customer-service chat SDK (not served by Maven Central): told whether IMChatManager.init worked. */
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
