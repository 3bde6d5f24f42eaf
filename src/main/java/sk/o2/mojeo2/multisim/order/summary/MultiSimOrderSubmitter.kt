/*
 * Submits a Multi SIM order by combining the current eligible group from MultiSimRepository with
 * the in-progress order state, and logs the purchase consent to the GDPR log before sending.
 * Failed preconditions throw IllegalStateException before anything is logged or sent. After a
 * successful submit, the order state is refreshed and a MultiSimOrderSuccess carries the category
 * and SIM type back to the caller.
 */
package sk.o2.mojeo2.multisim.order.summary

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sk.o2.customer.CustomerId
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.subscriber.SubscriberId

@Inject
internal class MultiSimOrderSubmitter(
    private val customerId: CustomerId,
    private val subscriberId: SubscriberId,
    private val multiSimOrderStateRepository: MultiSimOrderStateRepository,
    private val multiSimRepository: MultiSimRepository,
    private val gdprLogger: GdprLogger,
) {
    suspend fun submit(consentText: String): MultiSimOrderSuccess {
        // Only the first emitted value is taken, so a snapshot that isn't Eligible becomes null
        // and raises an error rather than waiting for a later emission.
        val multiSim = multiSimRepository.observeMultiSim().map { it as? MultiSim.Eligible }.first()
            ?: error("Cannot submit Multi SIM order: No eligible MultiSim.")
        check(!multiSim.maxMembersReached) { "Cannot submit Multi SIM order: Group is already full." }
        // The current slot count is sent as the size argument; for example, a group with 3 slots
        // gives size 3.
        val size = multiSim.slots.size
        // A missing group id is passed on as null rather than rejected.
        val groupId = multiSim.groupId?.value

        val state = multiSimOrderStateRepository.state.first()
            ?: error("No Multi SIM order state.")
        val delivery = checkNotNull(state.delivery) { "Cannot submit Multi SIM order: Delivery data is missing." }
        val simType = checkNotNull(state.simType) { "Cannot submit Multi SIM order: SIM type is missing." }
        val categoryId = state.categoryId

        // The consent is logged before submitOrder, so the entry stays even if the submit then
        // throws; the consent text is wrapped in double quotes, e.g. abc is logged as "abc".
        gdprLogger.log(
            GdprLogEntry(
                params = mapOf(
                    "auth.subscriberId" to subscriberId.value,
                    "Name of consent" to "Purchase conditions for alternative forms of sales consent",
                    "Short text of the consent and URL" to """"${consentText}"""",
                    "Submitted state of consent" to "Checked",
                    "Identification of the person submitting the form" to customerId.value,
                ),
            ),
        )

        multiSimRepository.submitOrder(size, categoryId, simType, delivery, groupId)
        // Drops the finished order only after submitOrder returns without throwing.
        multiSimOrderStateRepository.refresh()
        return MultiSimOrderSuccess(
            categoryId = categoryId,
            simType = simType,
        )
    }
}
