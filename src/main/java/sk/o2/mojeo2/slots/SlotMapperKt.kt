/*
 * Helpers for slot mapping: they make icon URLs absolute using the scheme of the configured API
 * URL, and they turn a permission letter string into permission values.
 */
package sk.o2.mojeo2.slots

import okhttp3.HttpUrl.Companion.toHttpUrl
import sk.o2.base.EnvironmentConfigHolder

/**
 * This is read from the config once, on first use, so later config changes are not seen.
 */
private val apiScheme by lazy { EnvironmentConfigHolder.config.apiUrl.toHttpUrl().scheme }

// Prefixes the API scheme unless the URL already starts with it
fun withScheme(iconUrl: String) =
    if (iconUrl.startsWith(apiScheme)) iconUrl else "$apiScheme://$iconUrl"

fun parsePermissions(value: String?, withPermissions: Boolean): List<Slot.Permission> {
    if (value == null || !withPermissions) return emptyList()
    val permissions = mutableListOf<Slot.Permission>()
    // Letters can appear anywhere and in any order, and the result follows a fixed order; e.g.
    // "CR" gives REMOVE, then CHANGE.
    if (value.contains("R")) permissions += Slot.Permission.REMOVE
    if (value.contains("A")) permissions += Slot.Permission.ADD
    if (value.contains("C")) permissions += Slot.Permission.CHANGE
    return permissions
}
