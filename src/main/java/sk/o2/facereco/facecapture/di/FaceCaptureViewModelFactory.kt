/*
 * Holds the dependencies a face capture view model needs, built by Metro through the @Inject
 * constructor. Several parameters are concrete implementation classes, so the graph must bind
 * those exact types.
 */
package sk.o2.facereco.facecapture.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.facecapture.FaceCaptureRepository
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl

/**
 * Every parameter is a public val, so code holding the factory reads each dependency directly from
 * it.
 */
@Inject
class FaceCaptureViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val checkpointSetter: FaceRecoCheckpointSetterImpl,
    val captureRepository: FaceCaptureRepository,
    val configRepository: FaceRecoConfigRepository,
    val logger: FaceRecoLogger,
    val dummyProvider: FaceRecoImageDummyProvider,
    val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
)
