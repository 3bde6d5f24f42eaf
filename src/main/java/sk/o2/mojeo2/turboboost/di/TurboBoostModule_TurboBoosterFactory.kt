/*
 * Builds a TurboBooster on each get, following the module's booster provider. Every dependency is
 * fetched from its provider, and the checker, evaluator and activator are then created around
 * them. The speed meter comes from the meter factory, so each booster built here gets a new meter.
 * This class caches nothing, so every get returns a new booster.
 */
package sk.o2.mojeo2.turboboost.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.turboboost.EligibilityConstraintsCheckerImpl
import sk.o2.mojeo2.turboboost.NetworkSpeedEvaluatorImpl
import sk.o2.mojeo2.turboboost.NetworkSpeedMeter
import sk.o2.mojeo2.turboboost.TurboBoostActivatorImpl
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.mojeo2.turboboost.TurboBoosterImpl
import sk.o2.services.ServiceRepository
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper

class TurboBoostModule_TurboBoosterFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  networkSpeedMeter: TurboBoostModule_NetworkSpeedMeterFactory,
  private val subscriberRepository: Provider<SubscriberRepository>,
  private val serviceRepository: Provider<ServiceRepository>,
  private val connectivityHelper: Provider<ConnectivityHelper>,
  private val appVisibilityManager: Provider<AppVisibilityManager>,
  private val globalProcessingRepository: Provider<GlobalProcessingRepository>,
) : Factory<TurboBooster> {
  /**
   * The meter factory is stored under the Provider type, since it is used only through get.
   */
  private val networkSpeedMeter: Provider<NetworkSpeedMeter> = networkSpeedMeter

  override fun `get`(): TurboBooster {
    val dispatchers = dispatcherProvider.get()
    val meter = networkSpeedMeter.get()
    val subscribers = subscriberRepository.get()
    // The one ServiceRepository fetched here is shared by the checker, the activator and the
    // booster.
    val services = serviceRepository.get()
    val connectivity = connectivityHelper.get()
    val visibility = appVisibilityManager.get()
    val clock = RealClock()
    val globalProcessing = globalProcessingRepository.get()
    return TurboBoosterImpl(
      dispatchers,
      EligibilityConstraintsCheckerImpl(subscribers, services, connectivity),
      NetworkSpeedEvaluatorImpl(meter),
      TurboBoostActivatorImpl(services),
      visibility, clock, services, globalProcessing)
  }

  public companion object
}
