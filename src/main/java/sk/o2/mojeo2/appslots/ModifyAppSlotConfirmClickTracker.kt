/*
 * Fills analytics parameters for a confirmed app slot change: home page section, old app name and
 * new app name.
 */
package sk.o2.mojeo2.appslots

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.slots.App

internal class ModifyAppSlotConfirmClickTracker(
    private val oldApp: App,
    private val newApp: App
) : (Analytics.Params) -> Unit {
    override fun invoke(p: Analytics.Params) {
        p.putString("section", "home page")
        p.putString("old_app_name", oldApp.name)
        p.putString("new_app_name", newApp.name)
    }
}
