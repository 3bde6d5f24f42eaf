/*
 * Fills a flow collector with dashboard item lists built from the repositories that a
 * DashboardItemsProvider exposes. The tariff decides which set of source streams is combined. Each
 * branch then passes the provider and the dashboard state to the handler at the end of its
 * argument list. DashboardItemsLambda handles 21 sources for the general list, and
 * DashboardItemsFactory handles 14 for the kid SIM list.
 */
package sk.o2.mojeo2.dashboard.mapping

import app.dashboard.DashboardItemsFactory
import app.dashboard.DashboardItemsLambda

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

import sk.o2.base.ext.combine
import sk.o2.contacts.permissionsFlow
import sk.o2.mojeo2.dashboard.DashboardStateProvider
import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.permissions.PermissionMappers

/**
 * Suspends until the chosen combined flow completes, because emitAll collects it fully. Anything
 * the caller emits after this call waits until then.
 */
public suspend fun FlowCollector<List<Item>>.emitTariffItems(
    tariff: Tariff,
    provider: DashboardItemsProvider,
    dashboardState: DashboardStateProvider,
) {
    // Only the flow of the selected branch is built and collected, so the other branch's sources
    // are never subscribed for this tariff.
    emitAll(
        // The ninth tariff type gets the kid SIM items; every other type and a missing one get the general items.
        when {
            // The test relies on the declaration order of Tariff.Type, so reordering that enum
            // changes which branch a tariff takes. A type with ordinal 8 goes to the else branch.
            // A null type gives a null ordinal, and null != 8 is true, so it takes this general
            // branch.
            tariff.type?.ordinal != 8 -> combine(
                provider.permissionResolver.resolvePermission(PermissionMappers({ it }, { it })),
                provider.subscriberRepository.observeSubscribers(),
                provider.subscriberRepository.observeDefaultSubscriber().map { it?.defaultSubscriber },
                provider.usageRepository.usageFlow(),
                provider.serviceRepository.observeServices(),
                provider.serviceDetailsRepository.observeServiceDetails(),
                provider.serviceDetailsRepository.observeServiceDetailsList(),
                provider.bundlingRepository.observeBundlingOrNull(),
                provider.bundlingRepository.observeBundlingList(),
                provider.deviceBudgetRepository.observeDeviceBudget(),
                provider.subscriptionRepository.observeActiveSubscriptions(),
                provider.finDocsRepository.observeUnpaidFinDocs(),
                provider.nboRepository.observeUnseenNbos(),
                provider.emailDetailsRepository.observeEmailDetails().map { it?.status },
                provider.draraTecRepository.observeCreditOrDefault(),
                provider.globalProcessingRepository.observeProcessingState(),
                provider.complexRepository.observe(),
                provider.invoiceDeliveryRepository.getDeliveryFlow(),
                provider.businessContactRepository.businessContact2(),
                provider.tariffDetailsRepository.observeTariffs(),
                provider.multiSimFeatureStateProvider.multiSimFeatureState(),
                DashboardItemsLambda(provider = provider, dashboardState = dashboardState)
            )
            else -> combine(
                provider.permissionResolver.resolvePermission(PermissionMappers({ it }, { it })),
                provider.subscriberRepository.observeSubscribers(),
                provider.subscriberRepository.observeDefaultSubscriber().map { it?.defaultSubscriber },
                provider.usageRepository.usageFlow(),
                provider.serviceRepository.observeServices(),
                provider.serviceDetailsRepository.observeServiceDetails(),
                provider.serviceDetailsRepository.observeServiceDetailsList(),
                provider.bundlingRepository.observeBundlingOrNull(),
                provider.bundlingRepository.observeBundlingList(),
                provider.complexRepository.observe(),
                provider.draraTecRepository.observeSetup(),
                provider.draraTecRepository.observeCredits(),
                provider.globalProcessingRepository.observeProcessingState(),
                provider.contactsManager.permissionsFlow(),
                DashboardItemsFactory(provider = provider, dashboardState = dashboardState)
            )
        }
    )
}
