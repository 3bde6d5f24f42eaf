/*
 * Keeps one onboarding state row through SQLDelight and also exposes its faceRecoState field.
 * Every write replaces the whole row, and updates load, transform and save inside one transaction.
 */
package sk.o2.mojeo2.onboarding

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.FaceRecoStateDao

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries

/**
 * Keeps the one stored onboarding state, and through FaceRecoStateDao its faceRecoState field.
 */
@ContributesBinding(AppScope::class, binding = binding<OnboardingStateDao>())
@ContributesBinding(AppScope::class, binding = binding<FaceRecoStateDao>())
@SingleIn(AppScope::class)
@Inject
class OnboardingStateDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val onboardingStateQueries: OnboardingStateQueries
) : OnboardingStateDao, FaceRecoStateDao {
    override fun saveState(state: OnboardingState) {
        onboardingStateQueries.transaction {
            // Clearing first keeps a single row, so executeAsOneOrNull in loadState never finds
            // two.
            clearState()
            // Only User origins carry a user id, so an Intro origin stores null here.
            onboardingStateQueries.insert((state.origin as? OnboardingState.Origin.User)?.userId, state)
        }
    }

    override fun loadState(): OnboardingState? =
        onboardingStateQueries.onboardingState().executeAsOneOrNull()

    /**
     * Re-runs the query whenever the table changes and emits null while no row exists.
     */
    override val state: Flow<OnboardingState?> =
        onboardingStateQueries.onboardingState()
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    override fun clearState() {
        onboardingStateQueries.clear()
    }

    override fun transaction(body: OnboardingState.() -> OnboardingState) {
        // Reading and saving share one transaction, so no other write can land between them.
        onboardingStateQueries.transaction {
            // Nothing to update while no onboarding state is stored
            val lastState = loadState() ?: return@transaction
            saveState(lastState.body())
        }
    }
    /**
     * Drops emissions where only other onboarding fields changed, such as a checkpoint update.
     */
    override fun observeState(): Flow<FaceRecoState?> =
        state.map { it?.faceRecoState }.distinctUntilChanged()

    override fun getFaceRecoState(): FaceRecoState? = loadState()?.faceRecoState

    /**
     * Does nothing while no onboarding state is stored, so face-reco data never creates a row.
     */
    override fun saveState(state: FaceRecoState) {
        transaction {
            copy(faceRecoState = state)
        }
    }

    override fun withTransaction(body: (FaceRecoState?) -> FaceRecoState?) {
        transaction {
            copy(faceRecoState = body(faceRecoState))
        }
    }
}
