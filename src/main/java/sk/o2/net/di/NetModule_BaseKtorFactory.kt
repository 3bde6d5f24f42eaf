/*
 * Builds an HttpClient for Dagger by passing the OkHttpClient and Ktor config from its providers
 * to NetModule.appKtor.
 */
package sk.o2.net.di

import dagger.internal.Factory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import javax.inject.Provider
import okhttp3.OkHttpClient

class NetModule_BaseKtorFactory(
    val baseOkHttpClientProvider: Provider<OkHttpClient>,
    val baseKtorClientConfigProvider: Provider<HttpClientConfig<*>>,
) : Factory<HttpClient> {
    /**
     * Each get reads both providers again. The config's wildcard type is cast to the OkHttp engine
     * config that appKtor takes.
     */
    override fun get(): HttpClient = NetModule.appKtor(baseOkHttpClientProvider.get(), baseKtorClientConfigProvider.get() as HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>)

    companion object
}
