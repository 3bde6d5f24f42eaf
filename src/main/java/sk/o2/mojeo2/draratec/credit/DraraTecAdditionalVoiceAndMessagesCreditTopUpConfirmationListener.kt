/*
 * Single-method callback for reacting to a confirmed credit top up.
 */
package sk.o2.mojeo2.draratec.credit

interface DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationListener {
  fun onTopUpConfirmed()
}
