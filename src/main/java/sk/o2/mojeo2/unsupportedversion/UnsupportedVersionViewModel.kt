/*
 * Holds the one action of the unsupported-version screen, which opens the store listing of the
 * running app. State carries no data, so the base view model gets the shared Initial instance, and
 * nothing in this class updates it.
 */
package sk.o2.mojeo2.unsupportedversion

import android.content.Intent
import android.net.Uri
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper

class UnsupportedVersionViewModel(
    dispatchers: DispatcherProvider,
    val intentHelper: ControllerIntentHelper
) : BaseViewModel<UnsupportedVersionViewModel.State>(
    initialState = State.Initial,
    dispatcherProvider = dispatchers,
) {

    // Opens this app's store listing so that the user can update it
    fun openPlayStore() {
        // A controller that is not attached has no application context, so the call then returns
        // without launching anything.
        val packageName = intentHelper.controller.applicationContext?.packageName ?: return
        val intent = Intent("android.intent.action.VIEW")
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        intentHelper.launchIntent(intent)
    }

    class State {

        companion object {

            val Initial = State()
        }
    }

}
