/*
 * Handles the push message that confirms an insurance activation. It finds the stored device whose
 * sent mutation id matches, resets that device's mutation state to MutationState.None and logs the
 * match. The repository is force-refreshed only when the current VelsaRioGraph belongs to that
 * device's subscriber.
 */
package sk.o2.mojeo2.velsario

import sk.o2.base.di.Graphs
import sk.o2.mutation.MutationState
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.VelsaRioActivatedMessage
import sk.o2.push.router.processor.PushMessageProcessor

class VelsaRioRefreshPushMessageProcessor(
    private val dao: VelsaRioDaoImpl,
    private val logger: PushMessageLoggerImpl
) : PushMessageProcessor<VelsaRioActivatedMessage> {

    override suspend fun process(message: VelsaRioActivatedMessage): Boolean {
        // Returns false when no stored device matches this mutation id, and then nothing is
        // changed.
        val velsaRio = dao.findBySentMutationId(message.mutationId) ?: return false
        dao.insert(
            velsaRio.imei,
            velsaRio.subscriberId,
            MutationState.None,
        )
        logger.logInfo(message.id, "$message correlated with imei '${velsaRio.imei}' of subscriber '${velsaRio.subscriberId}'")

        // Without a VelsaRioGraph of the correlated subscriber, only the stored state is updated.
        val velsaRioInternalGraph = Graphs.findGraph(VelsaRioGraph::class)?.takeIf { it.id == velsaRio.subscriberId } ?: return true
        logger.logInfo(message.id, "Subscriber '${velsaRio.subscriberId}' is selected. Refreshing device insurance now.")
        // With force, the reload does not keep a device's awaited-activation state, as the
        // repository contract describes.
        velsaRioInternalGraph.velsaRioRepository.refresh(force = true)
        logger.logInfo(message.id, "Device Insurance of subscriber '${velsaRio.subscriberId}' refreshed.")
        return true
    }
}
