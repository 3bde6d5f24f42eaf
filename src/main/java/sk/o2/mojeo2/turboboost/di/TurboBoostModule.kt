/*
 * Wires the turbo boost feature into the dependency graph. It builds a speed meter from the shared
 * Retrofit instance and config, and a booster from an eligibility checker, a speed evaluator and
 * an activator. The meter provider has no scope, so each request builds a new meter. The booster
 * is the only scoped binding here, and it receives its meter through injection.
 */
package sk.o2.mojeo2.turboboost.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import retrofit2.Retrofit
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.turboboost.EligibilityConstraintsCheckerImpl
import sk.o2.mojeo2.turboboost.NetworkSpeedEvaluatorImpl
import sk.o2.mojeo2.turboboost.NetworkSpeedMeter
import sk.o2.mojeo2.turboboost.RealNetworkSpeedMeter
import sk.o2.mojeo2.turboboost.SpeedApi
import sk.o2.mojeo2.turboboost.TurboBoostActivatorImpl
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.mojeo2.turboboost.TurboBoosterImpl
import sk.o2.net.ApiHelper
import sk.o2.services.ServiceRepository
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper

/**
 * Contributed to SubscriberScope, so each subscriber has one turbo booster of its own.
 */
@BindingContainer
@ContributesTo(SubscriberScope::class)
object TurboBoostModule {

    /**
     * Creates the SpeedApi client from the shared Retrofit instance on every call and gives each
     * meter a RealClock of its own.
     */
    @Provides
    fun networkSpeedMeter(apiHelper: ApiHelper, retrofit: Retrofit, configDao: ConfigDao): NetworkSpeedMeter =
        RealNetworkSpeedMeter(RealClock(), apiHelper, retrofit.create(SpeedApi::class.java), configDao)

    /**
     * The checker, evaluator and activator are built inline instead of bound, so they exist only
     * inside this booster. The same ServiceRepository goes to the checker, the activator and the
     * booster itself.
     */
    @Provides
    @SingleIn(SubscriberScope::class)
    fun turboBooster(
        dispatcherProvider: DispatcherProvider,
        networkSpeedMeter: NetworkSpeedMeter,
        subscriberRepository: SubscriberRepository,
        serviceRepository: ServiceRepository,
        connectivityHelper: ConnectivityHelper,
        appVisibilityManager: AppVisibilityManager,
        globalProcessingRepository: GlobalProcessingRepository,
    ): TurboBooster = TurboBoosterImpl(
        dispatcherProvider,
        EligibilityConstraintsCheckerImpl(subscriberRepository, serviceRepository, connectivityHelper),
        NetworkSpeedEvaluatorImpl(networkSpeedMeter),
        TurboBoostActivatorImpl(serviceRepository),
        appVisibilityManager, RealClock(), serviceRepository, globalProcessingRepository,
    )
}
