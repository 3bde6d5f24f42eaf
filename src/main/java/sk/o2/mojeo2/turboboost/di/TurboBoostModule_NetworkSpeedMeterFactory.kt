/*
 * Factory form of the module's speed-meter provider. Each get pulls its dependencies from
 * providers and returns a new RealNetworkSpeedMeter with its own RealClock.
 */
package sk.o2.mojeo2.turboboost.di

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mojeo2.turboboost.NetworkSpeedMeter
import sk.o2.mojeo2.turboboost.RealNetworkSpeedMeter
import sk.o2.mojeo2.turboboost.SpeedApi
import sk.o2.net.ApiHelper

class TurboBoostModule_NetworkSpeedMeterFactory(
  private val apiHelper: Provider<ApiHelper>,
  private val retrofit: Provider<Retrofit>,
  configDao: ConfigDaoImpl_Factory,
) : Factory<NetworkSpeedMeter> {
  private val configDao: Provider<*> = configDao

  override fun `get`(): NetworkSpeedMeter {
    val clock = RealClock()
    val helper = apiHelper.get()
    val retrofitInstance = retrofit.get()
    // The config source is held as an untyped provider, so its result is cast to ConfigDao. A
    // value of any other type fails here with ClassCastException.
    val dao = configDao.get() as ConfigDao
    return RealNetworkSpeedMeter(clock, helper, retrofitInstance.create(SpeedApi::class.java), dao)
  }

  public companion object
}
