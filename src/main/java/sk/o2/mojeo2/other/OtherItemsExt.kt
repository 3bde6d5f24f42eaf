package sk.o2.mojeo2.other

/**
 * Closes the More tab: the logout row, then the app version.
 */
internal fun addOtherItems(versionName: String, items: MutableList<OtherItem>) {
    items += OtherItem.TextItem.Logout(R.string.other_item_title_logout)
    items += OtherItem.Version(versionName)
}
