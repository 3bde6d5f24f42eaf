/*
 * Declares two callbacks for continuing or terminating, which an implementer must provide.
 */
package sk.o2.mojeo2.onboarding.promotion

interface OnboardingInvalidPromoCodeDialogListener {
  fun onContinueClicked()

  fun onTerminateClicked()
}
