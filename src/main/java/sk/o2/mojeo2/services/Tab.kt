package sk.o2.mojeo2.services

import androidx.annotation.StringRes
import sk.o2.mojeo2.R

/**
 * One tab of the services screen: its type, its title and the rows it lists.
 */
data class Tab(
    val type: Type,
    val name: String,
    val items: List<ServiceItem>,
) {
    /**
     * id is the UI category that stands for the tab (its children are the tab's sub-headers);
     * label is the title used when no such category is known.
     */
    enum class Type(val id: String, @StringRes val label: Int) {
        PACKAGES("PACKAGES", R.string.services_tab_packages),
        SERVICES("SERVICES", R.string.services_tab_services),
        DISCOUNT("DISCOUNTS", R.string.services_tab_discounts),
    }
}
