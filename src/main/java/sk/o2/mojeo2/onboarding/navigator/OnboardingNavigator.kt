package sk.o2.mojeo2.onboarding.navigator

interface OnboardingNavigator {

  interface Factory

  suspend fun pushDefault()

  suspend fun pushAlternate()

  suspend fun resetRoot()

  suspend fun setRootFromSelf()

  suspend fun popCurrent()

  suspend fun showDialog()

  /**
   * Callers choose between replacing the current top screen and pushing the next one.
   */
  suspend fun replaceTopOrPush(redirectToDetails: Boolean)

  /** Opens the step that follows the current one in the onboarding flow. */
  suspend fun goToNextStep()
}
