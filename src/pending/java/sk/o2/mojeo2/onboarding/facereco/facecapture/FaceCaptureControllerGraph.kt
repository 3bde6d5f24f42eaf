package sk.o2.mojeo2.onboarding.facereco.facecapture

import dev.zacsweers.metro.ContributesTo
import sk.o2.facereco.facecapture.di.FaceCaptureViewModelFactory

/**
 * Contributed graph from which createViewModel reads the face capture factory.
 */
@ContributesTo
interface FaceCaptureControllerGraph {
    val faceCaptureViewModelFactory: FaceCaptureViewModelFactory
}
