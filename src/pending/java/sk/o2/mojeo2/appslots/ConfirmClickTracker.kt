/*
 * Supplies the parameters for a confirm click: when invoked with a Params, it adds a fixed section
 * and the app's month.
 */
package sk.o2.mojeo2.appslots

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.slots.App

private class ConfirmClickTracker(private val app: App) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.put("section", "home page")
        params.put("month", app.month)
    }
}
