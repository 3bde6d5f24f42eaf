package sk.o2.auth.smartid

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.subscriber.SubscriberId

interface SmartIdRepository {
    /**
     * Rebuilds the subscriber's graph, e.g. after its Smart-ID elevation expired.
     */
    suspend fun fetchState(subscriberId: SubscriberId)
    /**
     * Signs in with the code the Smart-ID page returned; actionId is then emitted on [updates].
     */
    suspend fun submit(authCode: String, actionId: String?)
    /**
     * The Smart-ID page URL; state comes back with the code.
     */
    suspend fun generateSmartIdFlowUrl(state: String?): String
    val updates: SharedFlow<SmartIdActionId?>
}
