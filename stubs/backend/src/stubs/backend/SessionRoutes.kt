// A stand-in replacement for the operator's backend, for local runs and tests: the subscribers
// scoped under the selected subscriber (sk.o2.mojeo2.subscriber.SubordinateSubscribersApiClientImpl),
// e.g. the kid SIMs of a parent.
// State section "session":
//   scopedSubscribers [ApiSubordinateSubscriber JSON: subscriberId, subscriberType, msisdn, status,
//                     wasInitiallyConfigured, tariffs [ApiTariff JSON]]; absent: the answer has no
//                     subscribers object
//   bySubscriber      {subscriberId: {scopedSubscribers}}: a subscriber's own list (null: none), as
//                     ComplexRoutes.kt sectionFor; a subscriber without an entry uses the section's
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

private const val SECTION = "session"

internal fun Router.sessionRoutes(state: BackendState) {
    get("api/customer/scopedSubscribers/1.0.0") { call ->
        val subscribers = state.sectionFor(SECTION, call)["scopedSubscribers"] as? JsonArray
        Reply.json(buildJsonObject {
            if (subscribers != null) {
                putJsonObject("subscribers") { put("subscriber", subscribers) }
            }
        })
    }
}
