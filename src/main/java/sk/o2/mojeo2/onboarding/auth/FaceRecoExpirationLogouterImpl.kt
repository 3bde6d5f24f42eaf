/*
 * Handles an expired face recognition status by logging out of the onboarding session with token
 * revocation, using the repository's logout with a fixed reason text.
 */
package sk.o2.mojeo2.onboarding.auth

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.facereco.FaceRecoExpirationLogouter

@ContributesBinding(OnboardingScope::class)
@Inject
internal class FaceRecoExpirationLogouterImpl(
    private val repository: OnboardingAuthRepository,
) : FaceRecoExpirationLogouter {
    override suspend fun logout() {
        repository.logout("face reco status expired", revoke = true)
    }
}
