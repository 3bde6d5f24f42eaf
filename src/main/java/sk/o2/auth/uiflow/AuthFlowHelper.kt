/*
 * Fetches a URL with a suspend function and opens it in a custom tab from a Conductor controller,
 * returning whether it opened. launchFlow moves to the main dispatcher before doLaunchFlow, and
 * the isLaunching flag set before the fetch suspends makes overlapping calls see it.
 */
package sk.o2.auth.uiflow

import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.withContext
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class AuthFlowHelper internal constructor(
    private val controller: Controller,
    private val intentHelper: ControllerIntentHelper,
    private val dispatcherProvider: DispatcherProviderImpl
) {

    @Volatile
    private var isLaunching = false

    suspend fun launchFlow(function: suspend () -> String): Boolean {
        return withContext(dispatcherProvider.main) { return@withContext doLaunchFlow(function) }
    }

    private suspend fun doLaunchFlow(function: suspend () -> String): Boolean {
        // A call made while a fetch is still pending returns false at once rather than waiting, so
        // overlapping taps open no second tab.
        if (isLaunching) {
            return false
        }
        isLaunching = true
        val launched = when (val result = resultOf(function)) {
            is NotOk -> false
            is Ok -> {
                val activity = controller.activity
                // A controller no longer attached to an activity opens nothing and reports false.
                if (activity != null) {
                    // The tab's close icon and colours come from the activity theme.
                    intentHelper.openCustomTab(result.value, false)
                    true
                } else false
            }
        }
        isLaunching = false
        return launched
    }
}
