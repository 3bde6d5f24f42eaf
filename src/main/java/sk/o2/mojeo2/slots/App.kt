package sk.o2.mojeo2.slots

/**
 * An app that can be assigned to an app slot. Written from its callers: the fields and their order
 * follow AppJsonAdapter, CategoryType follows SlotMapper and the app-slot list.
 */
data class App(
    val id: String,
    val name: String,
    val description: String,
    val activeTo: String?,
    val category: String,
    val categoryType: CategoryType,
    val iconUrl: String,
    val instanceId: Long?,
) {
    enum class CategoryType {
        PREMIUM,
        BASIC,
    }
}
