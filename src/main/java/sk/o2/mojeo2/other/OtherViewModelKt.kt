/*
 * Copies the list, rebuilding only the logout row with the given busy flag and its title
 * unchanged.
 */
package sk.o2.mojeo2.other

fun updateLogoutItems(
    items: List<OtherItem>,
    isLoggingOut: Boolean,
) = items.map { item ->
    when (item) {
        is OtherItem.TextItem.Logout -> {
            val titleRes = item.titleRes
            OtherItem.TextItem.Logout(titleRes, isLoggingOut)
        }

        else -> item
    }
}
