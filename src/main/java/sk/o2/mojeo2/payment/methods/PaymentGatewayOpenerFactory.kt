/*
 * Binds, in the app scope, a factory that gives a Conductor controller a browser opener for
 * payment gateway URLs, with deep link intents built by the controller registry.
 */
package sk.o2.mojeo2.payment.methods

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import com.bluelinelabs.conductor.Controller
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.paymentgateway.PaymentGatewayOpener

@Inject
@ContributesBinding(AppScope::class)
class PaymentGatewayOpenerFactory(
    private val controllerRegistry: ControllerRegistry,
) : PaymentGatewayOpener.Factory {

  /**
   * Each call makes a new opener and intent helper tied to the given controller.
   */
  override fun createOpener(controller: Controller): PaymentGatewayOpener {
    return PaymentGatewayOpenerImpl(
        ControllerIntentHelper(controller) { context, url -> controllerRegistry.createDeepLinkIntent(context, url) },
    )
  }
}
