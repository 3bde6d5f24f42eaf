/*
 * Analytics params callback that tags an event with the home page section and the app's name.
 */
package sk.o2.mojeo2.appslots

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.slots.App

private class ConfirmClickLambda(
    private val app: App
) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putString("section", "home page")
        params.putString("app_name", app.name)
    }
}
