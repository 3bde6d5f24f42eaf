/*
 * State reducer that copies a BiometricCheckViewModel state, replacing only the e-shop offer URL,
 * which may be null.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import sk.o2.url.Url

class BiometricCheckSetUrlAction(
    private val url: Url?,
) : (BiometricCheckViewModel.State) -> BiometricCheckViewModel.State {
    override fun invoke(oldState: BiometricCheckViewModel.State): BiometricCheckViewModel.State = oldState.copy(eShopOfferUrl = url)
}
