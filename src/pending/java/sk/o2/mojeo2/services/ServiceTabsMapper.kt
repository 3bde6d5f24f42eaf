package sk.o2.mojeo2.services

import sk.o2.mojeo2.services.uicategory.ServiceUiCategory
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.text.Texts

/**
 * Gives one empty mutable list per category that lists the inactive id as a parent. Entries keep
 * byCategory's order.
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
 * Returns null when main, subs and others are all empty, so no empty tab is produced.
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
    return buildList {
        if (main.isNotEmpty()) {
            add(ServiceItem.Header.Main(mainTitle, hasSubheaders = false))
            addAll(main)
        }

        // Subscriptions take precedence, and others are shown only when every subscription list is
        // empty.
        val hasAnySubscriptions = subs.values.any { it.isNotEmpty() }

        when {
            hasAnySubscriptions -> {
                add(
                    ServiceItem.Header.Main(
                        subsTitle,
                        hasSubheaders = true,
                    )
                )
                subs.forEach { (categoryId, services) ->
                    val id = categoryId.value
                    if (services.isNotEmpty()) {
                        // An unknown category id gets a blank sub-header instead of being skipped.
                        val name = uiCategories[ServiceUiCategoryId(id)]?.name ?: ""
                        add(ServiceItem.Header.Sub(name = name, id = id,))
                        addAll(services)
                    }
                }
            }
            others.isNotEmpty() -> {
                add(
                    ServiceItem.Header.Main(
                        subsTitle,
                        hasSubheaders = false,
                    )
                )
                addAll(others)
            }
        }
    }.takeIf { it.isNotEmpty() }?.let { services ->
        Tab(
            type = type,
            name = uiCategories[ServiceUiCategoryId(type.value)]?.name
                ?: Texts.getText(type.textId),
            services = services,
        )
    }
}
