package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.combine
import sk.o2.base.ui.BaseViewModel
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.servicesManagementUserPermissions
import sk.o2.mojeo2.base.utils.isBlocked
import sk.o2.mojeo2.base.utils.isBundled
import sk.o2.mojeo2.base.utils.isClosed
import sk.o2.mojeo2.base.utils.isExtraData
import sk.o2.mojeo2.base.utils.isHidden
import sk.o2.mojeo2.base.utils.resettableServices
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceType
import sk.o2.user.UserPermission
import sk.o2.user.UserRepository

class UsageDetailViewModel(
    state: UsageDetailViewModel.State?,
    dispatcherProvider: DispatcherProvider,
    private val tab: UsageDetailTab,
    private val usageRepository: UsageRepository,
    private val userRepository: UserRepository,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val navigator: UsageDetailNavigator,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val serviceUsageResetter: ServiceUsageResetter,
    intentHelper: ControllerIntentHelper,
) : BaseViewModel<UsageDetailViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {
    private val intentHelper: IntentHelper = intentHelper

    data class State(
        val items: List<UsageItem>
    )

    override fun setup() {
        scope.launch {
            val usageFlow = usageRepository.totalUsage()
            val subscriberFlow = subscriberRepository.currentSubscriber()
            val servicesFlow = serviceRepository.activeServices()
            val processingFlow = globalProcessingRepository.observeProcessingState()
            val serviceDetailsFlow = serviceDetailsRepository.serviceDetails()
            // distinctUntilChanged keeps a repeated identical permission value from rebuilding the
            // list.
            val servicesManagementUserPermission = userRepository.userPermissions { servicesManagementUserPermissions(it) }
                .distinctUntilChanged()

            combine(
                usageFlow,
                subscriberFlow,
                servicesFlow,
                processingFlow,
                serviceDetailsFlow,
                servicesManagementUserPermission,
            ).collect { (usage, subscriber, services, processing, serviceOptions, permission) ->
                val items = if (subscriber == null) {
                    emptyList<UsageItem>()
                } else {
                    ArrayList<UsageItem>().apply {
                        val isPrepaid = subscriber is PrepaidLoadedSubscriber
                        when (tab) {
                            UsageDetailTab.SMS -> {
                                // Sms details are not provided for prepaid.
                                if (!isPrepaid) {
                                    val sms = services.filter {
                                        it.isBundled && !it.isHidden && !it.isClosed && it.type == ServiceType.Sms
                                    }
                                    sms.forEach { service ->
                                        add(SmsItem(subscriber, service))
                                    }
                                }
                                // Only SmsItem rows exist at this point, so the cast holds.
                                // Sorting must come before the over-limit and footer rows are
                                // added, or the cast fails.
                                if (size > 1) {
                                    sortBy { (it as SmsItem).service }
                                }
                                if (usage != null) {
                                    add(SmsOverItem(usage.smsOverAmount, usage.smsOverPrice))
                                }
                                add(FooterItem(subscriber, subscriber.displayName()))
                            }
                            UsageDetailTab.DATA -> {
                                val resettableServices = resettableServices(services, serviceOptions)
                                val hasUserPermissions = permission == UserPermission.GRANTED
                                // Only active, unblocked roaming services qualify. They are listed
                                // before the tariff data rows.
                                val foreignData = services.filter {
                                    (it.type == ServiceType.Data.Roaming || it.type == ServiceType.Data.RoamingZ2) && it.status is ServiceStatus.Active && !it.isBlocked
                                }
                                foreignData.forEach { service ->
                                    if (!service.isHidden && !service.isClosed) {
                                        add(DataItem(subscriber, service, serviceOptions, false))
                                        // A reset row follows its own DataItem directly. It needs
                                        // both a resettable service and granted permission.
                                        if (service in resettableServices && hasUserPermissions) {
                                            add(ResetServiceItem(processing, service))
                                        }
                                    }
                                }
                                // Doubler services are recognised only by these exact ids, and
                                // must also be bundled.
                                val hasDoubler = services.any {
                                    it.isBundled
                                            && it.id.value in listOf("O4:POP:DOUBLER_SG_B", "O4:POP:DOUBLER_SG_C", "O4:POP:DOUBLER_SG_D")
                                }

                                // blocked extra data is not listed; it only shows an info item when no other data service is
                                val hasServices = services.filter {
                                    // This counts only the blocked extra data that the tariff
                                    // filter below excludes.
                                    !it.isHidden && !it.isClosed && it.status is ServiceStatus.Active && it.type is ServiceType.Data && it.isExtraData && it.isBlocked
                                }.isNotEmpty()
                                var hasSubscriberData = false

                                val tariffServices = services.filter {
                                    !it.isHidden && !it.isClosed && it.status is ServiceStatus.Active && it.type is ServiceType.Data &&
                                            !(it.isExtraData && it.isBlocked) &&
                                            (it.serviceGroup == ServiceGroup.INCLUDED_IN_TARIFF || it.serviceGroup == ServiceGroup.PACKAGE
                                                    || it.serviceGroup == ServiceGroup.SERVICE || it.serviceGroup == ServiceGroup.TRIAL || it.serviceGroup == ServiceGroup.NO_ASSET)
                                }
                                // Roaming types are skipped here because roaming rows are listed
                                // by the loop above. They stay first in the list.
                                tariffServices.sorted().forEach { service ->
                                    if (service.type != ServiceType.Data.Roaming && service.type != ServiceType.Data.RoamingZ2) {
                                        hasSubscriberData = true
                                        // The doubler flag goes only on PrepOrPost data, and only
                                        // when a bundled doubler service is present.
                                        val doubler = service.type == ServiceType.Data.PrepOrPost && hasDoubler
                                        add(DataItem(subscriber, service, serviceOptions, doubler))
                                        if (service in resettableServices && hasUserPermissions) {
                                            add(ResetServiceItem(processing, service))
                                        }
                                    }
                                }
                                // The info row appears only when a visible, active, blocked
                                // extra-data service exists and no non-roaming data row was added
                                // above.
                                if (hasServices && !hasSubscriberData) {
                                    add(DataInfoItem)
                                }
                                // Unlike the SMS and call tabs, the data over-limit row is skipped
                                // when its price is zero.
                                if (usage != null && usage.dataOverPrice > 0) {
                                    add(DataOverItem(usage.dataOverAmount, usage.dataOverPrice))
                                }
                                add(FooterItem(subscriber, subscriber.displayName()))
                            }
                            UsageDetailTab.CALL -> {
                                // Call details are not provided for prepaid.
                                if (!isPrepaid) {
                                    val calls = services.filter {
                                        it.isBundled && !it.isHidden && !it.isClosed && it.type == ServiceType.Call
                                    }
                                    calls.forEach { service ->
                                        add(CallItem(subscriber, service))
                                    }
                                }
                                // Only CallItem rows exist here, so the cast holds. Keep the sort
                                // before CallOverItem and FooterItem are added.
                                if (size > 1) {
                                    sortBy { (it as CallItem).service }
                                }
                                if (usage != null) {
                                    add(CallOverItem(usage.callOverAmount, usage.callOverPrice))
                                }
                                add(FooterItem(subscriber, subscriber.displayName()))
                            }
                            UsageDetailTab.OTC -> {
                                if (usage != null) {
                                    add(OtcItem(usage.otherChargesTotal))
                                    // This count uses the same non-empty description test as the
                                    // loop below. So the header appears exactly when at least one
                                    // detailed row was added.
                                    val otcCount = usage.otherCharges.count { charge -> charge.description.isNotEmpty() }
                                    usage.otherCharges.forEach { charge ->
                                        if (charge.description.isNotEmpty()) {
                                            add(OtcDetailedItem(charge))
                                        }
                                    }

                                    if (otcCount > 0) {
                                        // Index 1 puts the header after the OtcItem total and
                                        // before the detailed rows. For example, [Otc, A, B]
                                        // becomes [Otc, Header, A, B]. It is added only when at
                                        // least one charge has a description.
                                        add(1, OtcHeaderItem)
                                    }
                                }
                                // The invoices link and footer are added even when usage is null,
                                // so the tab is never empty for a known subscriber.
                                add(OtcInvoicesLink)
                                add(FooterItem(subscriber, subscriber.displayName()))
                            }
                        }
                    }
                }
                // Each emission replaces the whole list instead of patching it.
                setState { State(items) }
            }
        }

        /**
         * Reset events run in their own coroutine, so they are not held up by the collection
         * above.
         */
        scope.launch {
            serviceUsageResetter.run().collect { event ->
                when (event) {
                    is ServiceUsageResetter.Event.Error -> navigator.onError(event.error)
                    is ServiceUsageResetter.Event.Success -> navigator.onSuccess(event.serviceName)
                }
            }
        }
    }
}
