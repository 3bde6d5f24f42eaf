package sk.o2.mojeo2.appslots.list

/**
 * The section of the app list a row belongs to. Written from its callers (the list items, the item
 * mapper and the list screen), with the three sections they name.
 */
enum class AppListType {
    PREMIUM,
    BASIC,
    OTHER,
}
