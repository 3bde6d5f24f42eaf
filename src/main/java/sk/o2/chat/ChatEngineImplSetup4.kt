/*
 * Stores changes to input enablement from connector events and skips consecutive identical events.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ChatEngineImpl.setup4() {
    ChatEngineImplSetup4MapFlow(connector.events).distinctUntilChanged()
        .collect(ChatEngineImplSetup4Collector(this))
}
