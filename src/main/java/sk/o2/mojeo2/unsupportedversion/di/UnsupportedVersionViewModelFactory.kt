/*
 * Builds an UnsupportedVersionViewModel for a given Conductor controller, reusing the injected
 * dispatcher provider.
 */
package sk.o2.mojeo2.unsupportedversion.di

import android.content.Intent
import android.net.Uri
import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionViewModel

@Inject
class UnsupportedVersionViewModelFactory(private val dispatcherProvider: DispatcherProvider) {

    fun create(controller: Controller) = UnsupportedVersionViewModel(
      dispatchers = dispatcherProvider,
      intentHelper = ControllerIntentHelper(controller) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
    )
}
