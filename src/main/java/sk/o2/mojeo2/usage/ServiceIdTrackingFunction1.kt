/*
 * Fills an analytics parameter bundle with the service's remote id under "o2_id" and the content
 * group "usage". Both caseIndex branches write the same two keys, so the index never changes the
 * output.
 */
package sk.o2.mojeo2.usage

import sk.o2.analytics.Analytics
import sk.o2.services.ServiceRemoteId

class ServiceIdTrackingFunction1(val caseIndex: Int, val remoteId: ServiceRemoteId) : (Any?) -> Unit{
    override fun invoke(params: Any?): Unit {
        when(caseIndex){
            0 -> {
                // The cast throws ClassCastException when params is not an Analytics.Params.
                with(params as Analytics.Params) {
                    putString("o2_id", remoteId.value)
                    putString("content_group", "usage")
                }
            }
            else -> {
                with((params as Analytics.Params)) {
                    putString("o2_id", remoteId.value)
                    putString("content_group", "usage")
                }
            }
        }
    }
}
