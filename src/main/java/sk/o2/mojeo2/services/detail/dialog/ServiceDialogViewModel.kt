/*
 * Builds the state of a confirmation dialog for activating, postponing or cancelling one service,
 * and forwards its two buttons to a controller. setup() shares the observed service, closes the
 * dialog once that service becomes null, and combines subscriber, service, service details and the
 * full service list into a fresh State. The dialog type picks the title, badge, discounts, extra
 * text and button label. A separate message depends on the service group and period, and the
 * affected services passed in become an attention card.
 */
package sk.o2.mojeo2.services.detail.dialog

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.base.utils.isRoamingService
import sk.o2.mojeo2.services.mapDiscounts
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.AffectedService
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceStatus
import sk.o2.text.Texts

class ServiceDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceId: ServiceId,
    private val dialogType: ServiceDialogType,
    private val affectedServices: List<AffectedService>?,
    private val serviceRepository: ServiceRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val subscriberRepository: SubscriberRepository,
    private val controller: ServiceDialogController,
) : BaseViewModel<ServiceDialogViewModel.State>(
    state,
    dispatcherProvider,
) {
    override fun setup() {
        // Both collectors below read this one stream, so a null emission closes the dialog and a
        // non-null one rebuilds the state from the same service value.
        val service = serviceRepository.observeService(serviceId)
            .share(scope)

        scope.launch {
            service.filterIsNull().collect {
                // yield suspends once, letting other pending coroutines in the scope run before
                // the dialog is closed.
                yield()
                // the service is gone => close the dialog
                controller.close()
            }
        }

        scope.launch {
            // combine emits only after all four flows have emitted at least once, and nulls are
            // filtered from subscriber and service, so until both are non-null the state is never
            // replaced.
            combine(
                subscriberRepository.observeSubscribers().filterNotNull(),
                service.filterNotNull(),
                serviceDetailsRepository.observeServiceDetails(),
                serviceRepository.observeServices(),
            ) { subscriber, service, serviceDetails, allServices ->
                val details = serviceDetails[service.remoteId]

                // Destructuring is positional, so these names must stay in the same order as the
                // BaseAttributes components or values land in the wrong fields.
                val (title, badge, discounts, additionalMessage, primaryButton) = when (dialogType) {
                    ServiceDialogType.ACTIVATE -> {
                        BaseAttributes(
                            title = Texts.formatOneArg(R.string.confirm_activate_service_title, service.name),
                            badge = service.formatServicePrice(),
                            discounts = mapDiscounts(subscriber, service),
                            additionalMessage = details?.additionalActivationText,
                            primaryButton = Texts.getText(R.string.confirm_activate_continue_button),
                        )
                    }

                    // POSTPONE and CANCEL leave out badge and discounts, so those take whatever
                    // defaults BaseAttributes declares.
                    ServiceDialogType.POSTPONE -> {
                        BaseAttributes(
                            title = Texts.formatOneArg(R.string.postpone_service_dialog_title, service.name),
                            additionalMessage = details?.additionalDeactivationText,
                            primaryButton = Texts.getText(R.string.postpone_service_dialog_button),
                        )
                    }

                    ServiceDialogType.CANCEL -> {
                        BaseAttributes(
                            title = Texts.formatOneArg(R.string.confirm_cancel_service_title, service.name),
                            primaryButton = Texts.getText(R.string.confirm_cancel_service_button),
                        )
                    }
                }

                // A message is built only for services outside the ADDITIONAL and SERVICE groups
                // whose period is neither DAY nor DAY_IF_USED; a DAY service gets null for every
                // dialog type.
                val prepaidMessage = if (
                    service.group !in setOf(ServiceGroup.ADDITIONAL, ServiceGroup.SERVICE) &&
                    service.period !in setOf(ServicePeriod.DAY, ServicePeriod.DAY_IF_USED)
                ) {
                    when (dialogType) {
                        ServiceDialogType.ACTIVATE -> when {
                            // The when is checked top to bottom, so an overriding text from the
                            // details wins over the roaming and postpaid branches.
                            details?.overridingActivationText != null -> details.overridingActivationText

                            // For a roaming CUMULATIVE_VOLUME service, the text depends on whether
                            // any other roaming cumulative service is already active.
                            service.isRoamingService() && service.group == ServiceGroup.CUMULATIVE_VOLUME -> {
                                val cumulativeRoamingVoiceServices = allServices.filter {
                                    it.isRoamingService() &&
                                        it.group == ServiceGroup.CUMULATIVE_VOLUME &&
                                        it.status is ServiceStatus.Active &&
                                        // exclude the service that is being activated
                                        it.id != service.id
                                }

                                if (cumulativeRoamingVoiceServices.isNotEmpty()) {
                                    Texts.getText(R.string.cumulative_roaming_dialog_text)
                                } else {
                                    Texts.getText(R.string.cumulative_roaming_dialog_text_no_active)
                                }
                            }

                            // Only postpaid subscribers reach this branch: hasUnlimitedFu true
                            // gives the delayed-charge text, while false or missing details give
                            // the immediate one. Prepaid subscribers fall through to null.
                            subscriber is PostPaidLoadedSubscriber -> {
                                if (details?.hasUnlimitedFu == true) {
                                    Texts.getText(R.string.service_charged_delayed)
                                } else {
                                    Texts.getText(R.string.service_charged_immediately)
                                }
                            }

                            else -> null
                        }

                        ServiceDialogType.POSTPONE -> {
                            // The date comes from the billing cycle end for postpaid subscribers,
                            // otherwise from the service usage validTo; if neither exists, the
                            // no-end-date text is shown.
                            val nextActivationDate = (subscriber as? PostPaidLoadedSubscriber)
                                ?.let { formatDateWithFlags(7, it.billingCycleEndTimestamp) }
                                ?: service.usage?.validTo?.let { formatDateWithFlags(7, it) }

                            if (nextActivationDate != null) {
                                Texts.formatOneArg(R.string.postpone_service_message, nextActivationDate)
                            } else {
                                Texts.getText(R.string.no_end_date_service)
                            }
                        }

                        ServiceDialogType.CANCEL -> {
                            null
                        }
                    }
                } else {
                    null
                }

                // An attention card is built only when affectedServices is non-null and non-empty.
                val attentionCard = if (!affectedServices.isNullOrEmpty()) {
                    val subsEndDate = (subscriber as? PostPaidLoadedSubscriber)?.let { formatDateWithFlags(7, it.billingCycleEndTimestamp) }

                    // The deactivation wording needs both an ACTIVATE dialog and a postpaid
                    // billing end date; e.g. with affected services A and B, it yields two
                    // bullets, each pairing a name with that date. Every other case lists the
                    // names in bold.
                    if (dialogType == ServiceDialogType.ACTIVATE && subsEndDate != null) {
                        State.AttentionCard(
                            // this only makes sense for postpaid
                            title = Texts.getText(R.string.service_will_be_deactivated_message),
                            bullets = affectedServices.map {
                                Texts.formatTwoArgs(R.string.service_will_be_deactivated_message_service, it.name, subsEndDate)
                            },
                        )
                    } else {
                        State.AttentionCard(
                            title = Texts.getText(R.string.service_including_other),
                            bullets = affectedServices.map {
                                // bold
                                "<b>${it.name}</b>"
                            },
                        )
                    }
                } else {
                    null
                }

                State(
                    title = title,
                    badge = badge,
                    discounts = discounts,
                    additionalMessage = additionalMessage,
                    message = prepaidMessage,
                    primaryButton = primaryButton,
                    attentionCard = attentionCard,
                )
            }
                .flowOn(dispatcherProvider.default)
                .collect {
                    // The previous state is ignored; each emission replaces it with the newly
                    // computed one.
                    updateState {
                        it
                    }
                }
        }
    }

    /**
     * The confirm action itself belongs to the controller; the view model adds nothing to it.
     */
    fun primaryButtonClick() = controller.confirm()

    /**
     * Dismissal is reported to the controller as a click, unlike the automatic close when the
     * service disappears.
     */
    fun close() = controller.dismissClicked()

    /**
     * Every field except discounts can be null, so the view decides what to show for a missing
     * title, badge, message or button.
     */
    data class State(
        val title: String?,
        val badge: String?,
        val discounts: Set<*>,
        val message: String?,
        val additionalMessage: String?,
        val attentionCard: AttentionCard?,
        val primaryButton: String?,
    ) {
        data class AttentionCard(
            val title: String,
            val bullets: List<String>,
        )
    }
}
