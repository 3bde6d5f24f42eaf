/*
 * Supplies a Retrofit for Dagger by passing the injected OkHttpClient and Json to
 * NetModule.appRetrofit.
 */
package sk.o2.net.di

import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Suppress("ClassName")
class NetModule_BaseRetrofitFactory(
    val baseOkHttpClientProvider: Provider<OkHttpClient>,
    val jsonProvider: Provider<Json>
) : Factory<Retrofit> {
    override fun get(): Retrofit =
        NetModule.appRetrofit(baseOkHttpClientProvider.get(), jsonProvider.get(), sk.o2.base.EnvironmentConfigHolder.config)

    companion object
}
