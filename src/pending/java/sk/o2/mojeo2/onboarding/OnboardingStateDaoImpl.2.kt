package sk.o2.mojeo2.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.FaceRecoStateDao

// The rest of OnboardingStateDaoImpl: its FaceRecoStateDao side, to move back into the class once
// sk.o2.facereco (FaceRecoState, FaceRecoStateDao) is in the build and OnboardingState carries
// `val faceRecoState: FaceRecoState? = null`. The class then also gets
// `@ContributesBinding(AppScope::class, binding = binding<FaceRecoStateDao>())` and `FaceRecoStateDao`
// among its supertypes.
class OnboardingStateDaoImpl : OnboardingStateDao, FaceRecoStateDao {
    /**
     * distinctUntilChanged skips emissions where only other onboarding fields changed.
     */
    override fun observeState(): Flow<FaceRecoState?> =
        getState().map { it?.faceRecoState }.distinctUntilChanged()

    override fun getFaceRecoState(): FaceRecoState? = loadState()?.faceRecoState

    /**
     * Only faceRecoState is replaced, and nothing is saved if no onboarding state exists.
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
