/*
 * Records face recognition progress in onboarding state. Each FaceRecoCheckpoint is translated to
 * the onboarding Checkpoint of the same name and saved through the onboarding state repository's
 * setCheckpoint extension. The binding is contributed to OnboardingScope, so code in that scope
 * that asks for a FaceRecoCheckpointSetter receives this class.
 */
package sk.o2.mojeo2.onboarding.facereco

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import sk.o2.facereco.FaceRecoCheckpoint
import sk.o2.facereco.FaceRecoCheckpointSetter
import sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.setCheckpoint

@ContributesBinding(scope = OnboardingScope::class)
@Inject
public class FaceRecoCheckpointSetterImpl(
    private val onboardingStateRepository: OnboardingStateRepository,
) : FaceRecoCheckpointSetter {

    override suspend fun setCheckpoint(faceRecoCheckpoint: FaceRecoCheckpoint) {
        onboardingStateRepository.setCheckpoint(
            when (faceRecoCheckpoint) {
                FaceRecoCheckpoint.DOCUMENT_CAPTURE -> Checkpoint.DOCUMENT_CAPTURE
                FaceRecoCheckpoint.DOCUMENT_REVIEW -> Checkpoint.DOCUMENT_REVIEW
                FaceRecoCheckpoint.FACE_CAPTURE -> Checkpoint.FACE_CAPTURE
                FaceRecoCheckpoint.LIVENESS_CHECK -> Checkpoint.LIVENESS_CHECK
            },
        )
    }
}
