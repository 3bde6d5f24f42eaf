/*
 * Constructor-injected holder that exposes the document review dependencies as public properties.
 * It has no logic of its own, and each value is supplied by the dependency graph.
 */
package sk.o2.facereco.documentreview.di

import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.documentreview.DocumentReviewRepository
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl
import sk.o2.mojeo2.onboarding.facereco.documentreview.ConfirmErrorDetailsMapperImpl

/**
 * Concrete Impl classes are requested here, so the graph must be able to provide those classes
 * directly.
 */
@Inject
class DocumentReviewViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val checkpointSetter: FaceRecoCheckpointSetterImpl,
    val repository: DocumentReviewRepository,
    val logger: FaceRecoLogger,
    val environmentConfig: EnvironmentConfig,
    val errorDetailsMapper: ConfirmErrorDetailsMapperImpl
)
