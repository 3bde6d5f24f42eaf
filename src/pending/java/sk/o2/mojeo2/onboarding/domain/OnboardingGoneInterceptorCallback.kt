package sk.o2.mojeo2.onboarding.domain

import kotlinx.coroutines.runBlocking
import sk.o2.logger.LOG
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.net.GoneInterceptor

class OnboardingGoneInterceptorCallback(val authRepository: OnboardingAuthRepository) : GoneInterceptor.Callback {
    override fun onGone() {
        LOG.d("Transaction expired. Will logout onboarding")
        // Blocks until expiry is recorded; unlike a failed refresh, the user is notified.
        runBlocking {
            authRepository.markExpired(reason = "transaction expired", needsReLoginNotifyUser = true)
        }
    }
}
