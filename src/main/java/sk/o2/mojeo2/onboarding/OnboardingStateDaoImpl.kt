package sk.o2.mojeo2.onboarding

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.flow.Flow

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries

/**
 * Keeps the one stored onboarding state. The face-reco half of this class (FaceRecoStateDao, the
 * state's faceRecoState field) waits in OnboardingStateDaoImpl.2.kt for sk.o2.facereco.
 */
@ContributesBinding(AppScope::class, binding = binding<OnboardingStateDao>())
@SingleIn(AppScope::class)
@Inject
class OnboardingStateDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val onboardingStateQueries: OnboardingStateQueries
) : OnboardingStateDao {
    /**
     * Clearing and inserting in one transaction keeps at most one stored state and never leaves
     * the table empty midway.
     */
    override fun saveState(state: OnboardingState) {
        onboardingStateQueries.transaction {
            clearState()
            onboardingStateQueries.insert((state.origin as? OnboardingState.Origin.User)?.userId, state)
        }
    }

    override fun loadState(): OnboardingState? =
        onboardingStateQueries.onboardingState().executeAsOneOrNull()

    /**
     * Emits null while no row exists and re-queries on the io dispatcher after each table change.
     */
    override val state: Flow<OnboardingState?> =
        onboardingStateQueries.onboardingState()
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    override fun clearState() {
        onboardingStateQueries.clear()
    }

    override fun transaction(body: OnboardingState.() -> OnboardingState) {
        // Loading and saving share one transaction, so no other write can land between the read
        // and the save.
        onboardingStateQueries.transaction {
            // Nothing to update while no onboarding state is stored
            val lastState = loadState() ?: return@transaction
            saveState(lastState.body())
        }
    }

}
