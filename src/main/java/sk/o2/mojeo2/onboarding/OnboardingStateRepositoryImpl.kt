/*
 * Exposes the stored onboarding state as a flow and writes it through OnboardingStateDao. clear
 * calls the DAO on the caller's thread, while setState and initOnboarding switch to the IO
 * dispatcher before touching the DAO. setState hands the update lambda to the DAO's transaction.
 */
package sk.o2.mojeo2.onboarding

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.tariff.TariffId

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class OnboardingStateRepositoryImpl(
    private val onboardingStateDao: OnboardingStateDao,
    private val dispatcherProvider: DispatcherProvider,
) : OnboardingStateRepository {
    override val state: Flow<OnboardingState?> =
        onboardingStateDao.state

    override fun clear() {
        onboardingStateDao.clearState()
    }

    override suspend fun setState(update: OnboardingState.() -> OnboardingState) {
        withContext(dispatcherProvider.io) {
            onboardingStateDao.transaction(update)
        }
    }

    override suspend fun initOnboarding(
        origin: OnboardingState.Origin,
        salesAssistant: SalesAssistant?,
        tariffId: TariffId?,
    ) {
        withContext(dispatcherProvider.io) {
            // Builds a brand-new state from the origin and the optional assistant and tariff,
            // instead of updating the current state.
            onboardingStateDao.saveState(
                OnboardingState.initialize(origin, salesAssistant, tariffId)
            )
        }
    }
}
