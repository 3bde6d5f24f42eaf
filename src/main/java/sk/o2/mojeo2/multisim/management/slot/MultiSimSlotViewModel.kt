/*
 * Builds the header shown for one multi-SIM slot by combining the multi-SIM, category,
 * tariff-details and connect-content streams into a single HeaderItem, or null when any needed
 * piece cannot be resolved. The combined stream runs on the default dispatcher and is passed
 * through share(scope), and setup collects it twice. Non-null headers go into State, and a null
 * sends the controller back.
 */
package sk.o2.mojeo2.multisim.management.slot

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.connectContentFlow
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.url.UrlDao

/**
 * slotIndex and subscriberId together pick the slot. A null subscriberId matches only slots whose
 * subscriberId is also null.
 */
@AssistedInject
internal class MultiSimSlotViewModel(
    dispatcherProvider: DispatcherProvider,
    @Assisted private val slotIndex: Int,
    @Assisted private val subscriberId: SubscriberId?,
    private val multiSimRepository: MultiSimRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val urlDao: UrlDao,
    @Assisted internal val controllerIntentHelper: ControllerIntentHelper,
    @Assisted internal val controller: MultiSimSlotController,
) : BaseViewModel<MultiSimSlotViewModel.State>(MultiSimSlotViewModel.State(header = null), dispatcherProvider) {

    /**
     * header stays null until the first fully resolved value arrives.
     */
    data class State(val header: HeaderItem?)

    override fun setup() {

        val flow =
            combine(
                multiSimRepository.observeMultiSim(),
                multiSimRepository.observeCategories(),
                tariffDetailsRepository.observeTariffs(),
                urlDao.connectContentFlow(),
            ) { multiSim, categories, tariffDetails, aboutUrl ->
                val eligibleSim = multiSim as? MultiSim.Eligible ?: return@combine null
                // The master is required because the tariff title is looked up by the master's
                // tariffId, not the slot's.
                val master = eligibleSim.master ?: return@combine null
                // Both fields must match, so if slot 1 now holds a different subscriber the result
                // is null and the screen leaves.
                val slot =
                    eligibleSim.slots
                        .find { it.slotIndex == slotIndex && it.subscriberId == subscriberId }
                        ?: return@combine null

                // A slot whose categoryId has no entry in the categories map yields null rather
                // than a partial header.
                val category =
                    categories[slot.categoryId] ?: return@combine null
                val details = tariffDetails[master.tariffId] ?: return@combine null

                HeaderItem(
                    disclaimer =
                        when (slot.substatus) {
                            // Pending activation links to the category's own instructions URL,
                            // while NOT_SUPPORTED uses the shared connect-content URL, and other
                            // substatuses show no disclaimer.
                            MultiSim.Slot.Substatus.ACTIVATION_PENDING ->
                                HeaderItem.Disclaimer.ActivationPending(category.activationInstructionsUrl)
                            MultiSim.Slot.Substatus.NOT_SUPPORTED ->
                                HeaderItem.Disclaimer.NotSupported(aboutUrl)
                            MultiSim.Slot.Substatus.SUSPENDED -> HeaderItem.Disclaimer.Suspended
                            else -> null
                        },
                    categoryName = category.name,
                    imageUrl = category.imageUrl,
                    masterTariffName = details.title,
                    masterMsisdn = master.msisdn,
                    msisdn = slot.msisdn,
                    iccId = slot.iccId,
                    simType = slot.simType,
                )
            }
                .flowOn(dispatcherProvider.default)
                .share(scope)

        // Leaves the screen once the slot can no longer be resolved.
        scope.launch { flow.filterIsNull().collectLatest { yield(); controller.navigateBack() } }

        /**
         * Only non-null headers reach State, so the last valid header stays visible while the null
         * branch navigates back.
         */
        scope.launch {
            flow.filterNotNull().collect { header -> updateState { copy(header = header) } }
        }
    }
}
