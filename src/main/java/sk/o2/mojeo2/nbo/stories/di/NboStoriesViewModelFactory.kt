/*
 * Gathers the dependencies for the stories view model, from dispatchers, repositories and
 * analytics to the voting URL client and environment config, and has them injected through the
 * constructor.
 */
package sk.o2.mojeo2.nbo.stories.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.remote.AcademyVotingUrlApiClient
import sk.o2.stories.StoriesRepository

/**
 * Each dependency is a public val, so whatever builds the view model reads it directly off this
 * instance; the class has no methods and builds nothing itself.
 */
@Inject
class NboStoriesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val nboRepository: NboRepository,
    val nboResponder: NboResponder,
    val storiesRepository: StoriesRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val analytics: Analytics,
    val academyVotingUrlApiClient: AcademyVotingUrlApiClient,
    val environmentConfig: EnvironmentConfig,
)
