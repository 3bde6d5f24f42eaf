package sk.o2.mojeo2.onboarding.domain

import kotlinx.coroutines.runBlocking
import sk.o2.logger.LOG
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.net.GoneInterceptor

class OnboardingGoneInterceptorCallback(val authRepository: OnboardingAuthRepository) : GoneInterceptor.Callback {
    override fun onGone() {
        LOG.debug("Transaction expired. Will logout onboarding")
        // Blocks until the session is ended; unlike a failed refresh, the refresh token is revoked.
        runBlocking {
            authRepository.logout(reason = "transaction expired", revoke = true)
        }
    }
}
