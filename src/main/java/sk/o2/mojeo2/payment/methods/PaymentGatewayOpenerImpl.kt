/*
 * Opens a payment gateway URL by passing its raw string to the intent helper for the preferred
 * browser.
 */
package sk.o2.mojeo2.payment.methods

import sk.o2.intent.ControllerIntentHelper
import sk.o2.paymentgateway.PaymentGatewayOpener
import sk.o2.url.Url

internal class PaymentGatewayOpenerImpl(
    private val intentHelper: ControllerIntentHelper,
) : PaymentGatewayOpener {

  override fun open(url: Url) {
    intentHelper.openInPreferredBrowser(url = url.value)
  }
}
