/*
 * Gathers, through Metro injection, the dependencies a document capture view model needs and
 * exposes each as a public property.
 */
package sk.o2.facereco.documentcapture.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.documentcapture.DocumentCaptureRepository
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl

/**
 * Only stores its constructor arguments, so adding a dependency means adding a parameter that the
 * injection graph can supply.
 */
@Inject
class DocumentCaptureViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val checkpointSetter: FaceRecoCheckpointSetterImpl,
    val repository: DocumentCaptureRepository,
    val configRepository: FaceRecoConfigRepository,
    val faceRecoImageDummyProvider: FaceRecoImageDummyProvider,
    val logger: FaceRecoLogger,
    val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
)
