/*
 * Builds the ordered list of dashboard rows from subscriber, usage, service, bundling and contact
 * data passed in as one function call. DashboardItemsFactory implements a fourteen-argument
 * function type, so it can be passed wherever such a combiner is expected. invoke appends rows in
 * a fixed sequence: header and management rows, usage, limits, free numbers, bundling, then the
 * footer. Which management rows appear depends on whether the permission is GRANTED and on the
 * configuration state taken from the services list.
 */
package app.dashboard

import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.R
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.DashboardStateProvider
import sk.o2.mojeo2.dashboard.FooterItem
import sk.o2.mojeo2.dashboard.HeaderItem
import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.dashboard.DraraTecAdditionalVoiceAndMessagesCreditTopUpItem
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem
import sk.o2.mojeo2.dashboard.DraraTecLimitsManagementItem
import sk.o2.mojeo2.dashboard.SectionTitleItem
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.mojeo2.dashboard.StartDraraTecSetupWizardItem
import sk.o2.mojeo2.dashboard.UsageItem
import sk.o2.mojeo2.dashboard.mapping.DashboardItemsProvider
import sk.o2.mojeo2.dashboard.mapping.mapHeaderItem
import sk.o2.mojeo2.dashboard.mapping.mapScheduledTariffChange
import sk.o2.mojeo2.dashboard.mapping.mapServiceReset
import sk.o2.mojeo2.dashboard.mapping.mapTariffDiscount
import sk.o2.mojeo2.dashboard.mapping.mapUsage
import sk.o2.mojeo2.dashboard.mapping.toBundlingItem
import sk.o2.mojeo2.draratec.DraraTecConfigurationState
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.mojeo2.draratec.findFreeMsisdnsService
import sk.o2.mojeo2.draratec.getConfigurationState
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.mutation.isInFlight
import sk.o2.permissions.Permission
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceOptions
import sk.o2.services.Service
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.Subscriber

/**
 * Holds no mutable state. itemsProvider supplies the clock, and bundlingItemSupplier supplies the
 * current dashboard state, from which an existing BundlingItem is looked up.
 */
class DashboardItemsFactory(
    private val itemsProvider: DashboardItemsProvider,
    private val bundlingItemSupplier: DashboardStateProvider
) : (
        Permission, LoadedSubscriber?, Subscriber?, TotalUsage?, List<Service>, Map<ServiceOptionsId, ServiceOptions>, Map<ServiceRemoteId, ServiceDetails>, Bundling?, List<Bundling.TierDetails>, Boolean, Boolean, Boolean, Boolean, Map<Msisdn, String>
    ) -> List<Item> {

    /**
     * Returns an empty list unless both loadedSubscriber and subscriber are non-null. Otherwise
     * the footer is always the last row and every other row is optional. Section titles are added
     * only together with the rows they introduce.
     */
    override fun invoke(
        managementUserPermission: Permission,
        loadedSubscriber: LoadedSubscriber?,
        subscriber: Subscriber?,
        usage: TotalUsage?,
        services: List<Service>,
        servicesOptions: Map<ServiceOptionsId, ServiceOptions>,
        serviceDetails: Map<ServiceRemoteId, ServiceDetails>,
        bundling: Bundling?,
        bundlingTierDetails: List<Bundling.TierDetails>,
        complexSyncing: Boolean,
        isSetupWizardHidden: Boolean,
        isDraraTecEnabled: Boolean,
        isGlobalProcessing: Boolean,
        contacts: Map<Msisdn, String>
    ): List<Item> {
        // Only the granted header uses this instant, yet it is read even when the result turns out
        // empty.
        val now: Long = itemsProvider.clock.toEpochMillis()

        return if (loadedSubscriber != null && subscriber != null) {
            // The footer shows when the usage data was generated, not the current time.
            val generatedTimestamp: Long = loadedSubscriber.usageGeneratedTimestamp

            // Any value other than GRANTED gives the plain greeting header and skips the
            // management and limits rows. The free-number and bundling rows do not check it,
            // though bundling receives it as showDraraTec.
            val granted = managementUserPermission == Permission.GRANTED
            buildList<Item> {
                if (granted) {
                    add(
                        mapHeaderItem(
                            now,
                            tariffName = loadedSubscriber.tariff.name,
                            services
                        )
                    )

                    // The top-up row needs both the service to be found and the feature flag to be
                    // on; otherwise the chain yields null and nothing is added. Its in-flight flag
                    // comes from that service's own mutation state, separate from
                    // isGlobalProcessing.
                    services.findAdditionalVoiceMessagesService()
                        .let {
                            if (it != null && isDraraTecEnabled) {
                                DraraTecAdditionalVoiceAndMessagesCreditTopUpItem(
                                    it.mutationState.isInFlight,
                                    isGlobalProcessing
                                )
                            } else {
                                null
                            }
                        }
                        ?.let(this::add)

                    when(services.getConfigurationState()) {
                        // The wizard appears only while the setup is not configured yet and the
                        // user has not hidden it. An unknown (UNDEFINED) state adds nothing.
                        DraraTecConfigurationState.NOT_CONFIGURED_YET -> if (!isSetupWizardHidden) StartDraraTecSetupWizardItem else null
                        DraraTecConfigurationState.ALREADY_CONFIGURED,
                        DraraTecConfigurationState.UNDEFINED -> null
                    }
                        ?.let(this::add)

                    // Each mapper returns null when it has nothing to show, and ?.let(this::add)
                    // turns that null into no row.
                    mapScheduledTariffChange(services, loadedSubscriber, isGlobalProcessing)?.let(this::add)

                    // The reset row is always mapped with the KID_SIM render type here.
                    mapServiceReset(
                        services, servicesOptions,
                        ServiceResetItem.Add.RenderType.KID_SIM,
                        isGlobalProcessing
                    )
                        ?.let(this::add)
                } else {
                    // Without management permission, the header carries only a HELLO greeting, the
                    // tariff name and any tariff discount.
                    add(
                        HeaderItem(
                            HeaderItem.Greeting.HELLO,
                            loadedSubscriber.tariff.name,
                            tariffDiscount = mapTariffDiscount(services)
                        )
                    )
                }

                // Waits for the parked mapper and row of CurrentUsagePriceItem (src/pending), whose callers disagree.
                // mapCurrentUsagePrice(loadedSubscriber)?.let(this::add)

                mapUsage(usage, services, loadedSubscriber, serviceDetails)?.let(this::add)

                if (granted) {
                    // This mirrors the wizard check: the limits row appears only for
                    // ALREADY_CONFIGURED. For a given state, the wizard and limits rows are
                    // therefore mutually exclusive.
                    when(services.getConfigurationState()) {
                        DraraTecConfigurationState.NOT_CONFIGURED_YET,
                        DraraTecConfigurationState.UNDEFINED -> null
                        DraraTecConfigurationState.ALREADY_CONFIGURED -> DraraTecLimitsManagementItem
                    }
                        ?.let {
                            add(SectionTitleItem(titleRes = R.string.kid_sim_limits_section_header))
                            add(it)
                        }
                }

                with(
                    services.findFreeMsisdnsService()?.parameters.orEmpty().filter { it.type == ServiceParameter.Type.PHONE }
                ) {
                    mapNotNull {
                        val msisdn = parseSecondary(it.value)

                        if (msisdn == null) {
                            null
                        } else {
                            // The contact name is looked up by the parsed Msisdn and is null when
                            // no contact matches.
                            DraraTecFreeMsisdnItem(it.key, msisdn, contacts[msisdn])
                        }
                    }
                        .takeIf { it.isNotEmpty() }
                }
                    ?.let {
                        add(SectionTitleItem(R.string.kid_sim_free_msisdns_header))
                        addAll(it)
                    }

                (bundlingItemSupplier.invoke() as? List<*>)?.find { it is BundlingItem }?.let { it as BundlingItem }
                    .let { selectedBundlingItem ->
                        toBundlingItem(
                            bundling,
                            bundlingTierDetails,
                            loadedSubscriber,
                            subscriber,
                            showDraraTec = granted,
                            item = selectedBundlingItem
                        )
                    }
                    ?.let {
                        // toBundlingItem receives the first BundlingItem in the current dashboard
                        // state. That item is null when the state is not a list or holds no such
                        // item. The title is added only when toBundlingItem returns a row.
                        add(SectionTitleItem(titleRes = R.string.mojeo2_bundling_dashboard_section_title))
                        add(it)
                    }

                // The footer is added unconditionally as the last row, with complexSyncing passed
                // straight through.
                add(
                    FooterItem(
                        generatedTimestamp,
                        complexSyncing
                    )
                )
            }
        }
        else {
            emptyList()
        }
    }
}
