/*
 * Navigation callback that the edit-details controller implements by popping itself.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

interface EntrepreneurEditDetailsNavigator {
    fun navigateBack()
}
