/*
 * Hosts the eSIM-activated Compose screen. It reads the order numbers and the installed eSIM
 * profile from its argument bundle, builds the view model from the dependencies in its graph's
 * factory, and renders the screen from that model. The view model keeps a reference back to this
 * controller, and the screen uses it to close the controller through the router. The controller
 * also reports a fixed screen name and group for screen-view analytics.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.analytics.Analytics
import sk.o2.base.android.getSerializable
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.di.EsimActivatedControllerGraph
import sk.o2.mojeo2.trackedorder.simactivation.activated.orderNumbersFromBundle

class EsimActivatedController
constructor(
    bundle: Bundle
) : BaseComposeController<
        EsimActivatedControllerGraph,
        EsimActivatedViewModel,
        >(bundle), EsimActivatedNavigator, Analytics.TracksScreenView {
    @Composable
    override fun EsimActivatedViewModel.renderScreen(): Unit {
        EsimActivatedContent(this)
    }

    @Composable
    fun EsimActivatedContent(model: EsimActivatedViewModel): Unit {
        EsimActivatedScreen(model)
    }

    // Throws IllegalStateException when the bundle lacks a serialized Installed provisioning state
    // under the key. howToShopUrl starts as null, so the how-to-shop link does nothing while it
    // stays null. savedState is not read.
    override fun createViewModel(graph: EsimActivatedControllerGraph, savedState: String?): EsimActivatedViewModel {
        val orderNumber = args.orderNumbersFromBundle()
        val installed = args.getSerializable(
            "key.esim_provisioning_profile",
            EsimProvisioningState.Installed.serializer(),
        ) ?: throw IllegalStateException("No installed sim")

        return with(graph.esimActivatedViewModelFactory) {
            // The intent factory passed to ControllerIntentHelper ignores its first argument and
            // turns each URL into an ACTION_VIEW intent.
            EsimActivatedViewModel(
                state = EsimActivatedViewModel.State(order = orderNumber, installedEsim = installed, howToShopUrl = null),
                dispatcherProvider = dispatcherProvider,
                urlDao = urlDao,
                clipboardHelper = clipboardHelper,
                controllerIntentHelper = ControllerIntentHelper(this@EsimActivatedController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                controller = this@EsimActivatedController,
            )
        }

    }

    override val parentGraphClass: kotlin.reflect.KClass<EsimActivatedControllerGraph>
        get() = EsimActivatedControllerGraph::class

    // Removes this controller from its router's stack; the screen's back and close buttons both
    // call it.
    fun close(): Unit {
        router.popController(this)
    }

    // Returns a fixed screen name with the digital_onboarding group for screen-view tracking.
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("eSIM bola úspešne nainštalovaná do vášho zariadenia", "digital_onboarding")
}
