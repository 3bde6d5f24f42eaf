/*
 * Collects, by constructor injection, the services an NBO detail screen uses and keeps each as a
 * public property for callers to read.
 */
package sk.o2.mojeo2.nbo.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.remote.AcademyVotingUrlApiClient

/**
 * Asks for the concrete DispatcherProviderImpl, not the DispatcherProvider interface, so the graph
 * must be able to supply that exact type.
 */
@Inject
class NboDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val nboRepository: NboRepository,
    val nboResponder: NboResponder,
    val globalProcessingRepository: GlobalProcessingRepository,
    val analytics: Analytics,
    val academyVotingUrlApiClient: AcademyVotingUrlApiClient,
    val environmentConfig: EnvironmentConfig
)
