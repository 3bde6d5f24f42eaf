/*
 * Turns a subscriber's services into up to three display tabs: packages, services and discounts.
 * ServiceTabsMapper sorts each Service into lists by group ordinal and active status. An inactive
 * service goes under the UI category its details name when that category's parents include the
 * tab's id, and otherwise into a fallback list. buildTab then flattens the headers, active items
 * and per-category inactive items into one list per tab, and the discount tab is assembled inline
 * with an optional device-budget row. Tabs with no rows are left out, and tab names come from the
 * matching UI category or the type's label text.
 */
package sk.o2.mojeo2.services

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.formatPriceWithPeriod
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.services.uicategory.ServiceUiCategory
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.Service
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceStatus
import sk.o2.text.Texts
import sk.o2.text.text

/**
 * Keeps only categories listing the given id among their parentIds and gives each a fresh empty
 * list; Kotlin's map functions keep insertion order, so sub-sections later appear in input
 * category order. Example: categories A (parents [X]) and B (parents [Y]) with inactive X give {A:
 * []}.
 */
fun groupEmptyByCategory(
    inactive: String,
    byCategory: Map<ServiceUiCategoryId, ServiceUiCategory>,
): Map<ServiceUiCategoryId, MutableList<ServiceItem>> {
    return byCategory
        .filterValues { ServiceUiCategoryId(inactive) in it.parentIds }
        .mapValues { mutableListOf<ServiceItem>() }
}

/**
 * Returns null when no section produced rows, so the caller drops the tab; otherwise the tab is
 * named by the UI category keyed by type.id, falling back to the type's label text.
 */
fun buildTab(
    type: Tab.Type,
    mainTitle: String,
    subsTitle: String,
    main: List<ServiceItem>,
    subs: Map<ServiceUiCategoryId, List<ServiceItem>>,
    others: List<ServiceItem>,
    uiCategories: Map<ServiceUiCategoryId, ServiceUiCategory>,
): Tab? {
    // Example: main [m1], subs {A: [a1], B: []} and no others give [Main(mainTitle, false), m1,
    // Main(subsTitle, true), Sub(name of A), a1]; B adds nothing because its list is empty.
    return buildList {
        if (main.isNotEmpty()) {
            add(ServiceItem.Header.Main(mainTitle, hasSubs = false))
            addAll(main)
        }

        val hasAnySubscriptions = subs.values.any { it.isNotEmpty() }

        when {
            hasAnySubscriptions -> {
                add(
                    ServiceItem.Header.Main(
                        subsTitle,
                        hasSubs = true,
                    )
                )
                subs.forEach { (categoryId, services) ->
                    val id = categoryId.value
                    if (services.isNotEmpty()) {
                        // A category missing from uiCategories yields a sub header with an empty
                        // title rather than skipping its items.
                        val name = uiCategories[ServiceUiCategoryId(id)]?.name ?: ""
                        add(ServiceItem.Header.Sub(title = name, uiCategoryId = categoryId,))
                        addAll(services)
                    }
                }
            }
            others.isNotEmpty() -> {
                add(
                    ServiceItem.Header.Main(
                        subsTitle,
                        hasSubs = false,
                    )
                )
                addAll(others)
            }
        }
    }.takeIf { it.isNotEmpty() }?.let { services ->
        Tab(
            type = type,
            name = uiCategories[ServiceUiCategoryId(type.id)]?.name
                ?: Texts.getText(type.label),
            items = services,
        )
    }
}

internal fun ServiceTabsMapper(
    subscriber: LoadedSubscriber,
    services: List<Service>,
    serviceDetails: Map<ServiceRemoteId, ServiceDetails>,
    serviceUiCategories: List<ServiceUiCategory>,
    deviceBudget: DeviceBudget?,
): List<Tab> {

    // Keyed by category id; under associateBy, a later category with the same id replaces an
    // earlier one.
    val serviceUiCategoryMap = serviceUiCategories.associateBy { it.id }

    val packagesActive = mutableListOf<ServiceItem>()
    val servicesActive = mutableListOf<ServiceItem>()
    val discounts = mutableListOf<ServiceItem>()

    // Pre-seeded buckets: only inactive services whose details point at one of these category ids
    // land in them, and any other inactive service goes to the Rest list.
    val unusedPackages = groupEmptyByCategory(Tab.Type.PACKAGES.id, serviceUiCategoryMap)
    val unusedPackagesRest = mutableListOf<ServiceItem>()

    val unusedServices = groupEmptyByCategory(Tab.Type.SERVICES.id, serviceUiCategoryMap)
    val unusedServicesRest = mutableListOf<ServiceItem>()

    services.forEach { service ->
        val serviceId = service.id
        val serviceRemoteId = service.remoteId
        val serviceStatus = service.status

        val serviceItem = ServiceItem.Item(
            id = serviceId,
            remoteId = serviceRemoteId,
            name = service.name,
            status = mapStatus(service),
            formattedPrice = formatPriceWithPeriod(service.priceWithVAT, service.group, service.period),
            discounts = mapDiscounts(subscriber, service)
        )

        val details = serviceDetails[serviceRemoteId]
        // Null when the service has no details entry, which sends an inactive service to the Rest
        // list.
        val detailBySf = details?.uiCategoryId?.value

        // group ordinal 2 goes to the services tab, 0, 1, 3, 7 and 14 to packages, 4 to discounts, others are skipped
        when (service.group.ordinal) {
            2 -> {
                // is not in use
                if (serviceStatus !is ServiceStatus.Active) {
                    // is in category
                    if (detailBySf != null && unusedServices.containsKey(ServiceUiCategoryId(detailBySf))) {
                        unusedServices.getValue(ServiceUiCategoryId(detailBySf)).add(serviceItem)
                    } else {
                        // other
                        unusedServicesRest.add(serviceItem)
                    }
                    // is in use
                } else {
                    servicesActive.add(serviceItem)
                }
            }

            0, 1, 3, 7, 14,
            -> {
                // is not in use
                if (serviceStatus !is ServiceStatus.Active) {
                    // is in category
                    if (detailBySf != null && unusedPackages.containsKey(ServiceUiCategoryId(detailBySf))) {
                        unusedPackages.getValue(ServiceUiCategoryId(detailBySf)).add(serviceItem)
                    } else {
                        // other
                        unusedPackagesRest.add(serviceItem)
                    }
                    // is in use
                } else {
                    packagesActive.add(serviceItem)
                }
            }

            // Discounts count only when active and the subscriber is postpaid; other discounts are
            // dropped entirely.
            4 -> {
                if (serviceStatus is ServiceStatus.Active) {
                    if (subscriber is PostPaidLoadedSubscriber) {
                        discounts.add(serviceItem)
                    }
                }
            }
        }
    }

    val packagesTab = buildTab(
        type = Tab.Type.PACKAGES,
        mainTitle = R.string.my_services_header_packages_active.text,
        subsTitle = R.string.my_services_header_packages_unused.text,
        main = packagesActive,
        subs = unusedPackages,
        others = unusedPackagesRest,
        uiCategories = serviceUiCategoryMap
    )

    val servicesTab = buildTab(
        type = Tab.Type.SERVICES,
        mainTitle = R.string.my_services_header_services_active.text,
        subsTitle = R.string.my_services_header_services_unused.text,
        main = servicesActive,
        subs = unusedServices,
        others = unusedServicesRest,
        uiCategories = serviceUiCategoryMap
    )

    val discountTab = run {
        val items = buildList {
            if (discounts.isNotEmpty()) {
                add(ServiceItem.Header.Main(R.string.my_services_header_discounts_device_budget.text, hasSubs = false))
                addAll(discounts)
                // The device-budget row is appended only after at least one discount, and only
                // when the budget has contributions or agreements; a budget alone never creates
                // the tab.
                if (deviceBudget != null && (deviceBudget.contributions.isNotEmpty() || deviceBudget.agreements.isNotEmpty())) {
                    add(ServiceItem.DeviceBudget)
                }
            }
        }.takeUnless {
            it.isEmpty()
        }

        items?.let {
            val type = Tab.Type.DISCOUNT
            val category = serviceUiCategoryMap[ServiceUiCategoryId(type.id)]
            Tab(type, category?.name ?: type.label.text, it)
        }
    }

    // Fixed order packages, services, discount; the list is empty when no tab has rows.
    return buildList {
        packagesTab?.let(::add)
        servicesTab?.let(::add)
        discountTab?.let(::add)
    }
}
