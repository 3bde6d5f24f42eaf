/*
 * Collects the dependencies a liveness-check screen needs into one constructor-injected holder, so
 * a Metro graph can build it in one step. Each dependency is a public property the creating code
 * reads directly, and several of them are concrete implementation classes rather than interfaces.
 */
package sk.o2.facereco.livenesscheck.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.FaceRecoLogger
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.livenesscheck.LivenessCheckRepository
import sk.o2.mojeo2.base.utils.DefaultErrorDetailsMapperImpl
import sk.o2.mojeo2.onboarding.facereco.FaceRecoCheckpointSetterImpl

@Inject
public class LivenessCheckViewModelFactory(
  public val dispatcherProvider: DispatcherProviderImpl,
  public val checkpointSetter: FaceRecoCheckpointSetterImpl,
  public val repository: LivenessCheckRepository,
  public val configRepository: FaceRecoConfigRepository,
  public val logger: FaceRecoLogger,
  public val dummyProvider: FaceRecoImageDummyProvider,
  public val errorDetailsMapper: DefaultErrorDetailsMapperImpl,
)
