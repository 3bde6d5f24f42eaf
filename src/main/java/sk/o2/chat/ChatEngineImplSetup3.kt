/*
 * Collects acknowledgements from connector events and passes each to acknowledgeMessage.
 */
package sk.o2.chat

internal suspend fun ChatEngineImpl.setup3() {
    ChatEngineImplSetup3MapFlow(connector.events)
        .collect { acknowledgeMessage(this, it) }
}
