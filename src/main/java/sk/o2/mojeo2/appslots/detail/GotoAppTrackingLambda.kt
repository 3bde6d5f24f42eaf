/*
 * Fills analytics params for opening an app with a fixed home page section and the app's name.
 */
package sk.o2.mojeo2.appslots.detail

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.slots.App

private class GotoAppTrackingLambda(private val app: App) : Function1<Analytics.Params, Unit> {
    override fun invoke(it: Analytics.Params) {
        it.putString("section", "home page")
        it.putString("app_name", app.name)
    }
}
