/*
 * A Dagger factory that builds the device budget API client. It pairs a Retrofit-generated
 * DeviceBudgetApi with the ApiHelper.
 */
package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApi
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApiClient
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApiClientImpl
import sk.o2.net.ApiHelper

class DeviceBudgetModule_DeviceBudgetApiClientFactory(
    val apiHelper: dagger.internal.Provider<ApiHelper>,
    val retrofit: Provider<Retrofit>
) : Factory<DeviceBudgetApiClient> {
    override fun get(): DeviceBudgetApiClient {
        val retrofitInstance = retrofit.get()
        val helper = apiHelper.get()
        // Retrofit.create builds a proxy that implements the DeviceBudgetApi interface. Each get()
        // makes a new proxy and a new client.
        return DeviceBudgetApiClientImpl(retrofitInstance.create(DeviceBudgetApi::class.java), helper)
    }

    companion object
}
