package sk.o2.mojeo2.base

import kotlinx.serialization.Serializable
import sk.o2.servicedetails.ServiceUiCategoryId

/**
 * What the services screen opens on: one of its tabs, or the tab that holds a category.
 */
@Serializable
sealed class ServicesFocus {

    @Serializable
    data class Category(val categoryId: ServiceUiCategoryId) : ServicesFocus()

    @Serializable
    data class Tab(val tabType: Type) : ServicesFocus() {

        @Serializable
        enum class Type {
            PACKAGES,
            SERVICES,
            DISCOUNTS,
        }
    }
}
