/*
 * Lets the bundling benefit screen ask for back navigation, error display, or leaving the group.
 */
package sk.o2.mojeo2.bundling.benefit

interface BundlingBenefitNavigator {
  fun navigateBack()
  fun showGeneralError(e: Exception)
  fun onLeaveGroupClicked()
}
