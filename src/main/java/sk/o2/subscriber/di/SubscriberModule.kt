/*
 * Builds the per-subscriber network stack inside SubscriberScope. The subscriber OkHttp client
 * extends the user-qualified client with three interceptors, and the subscriber Ktor client runs
 * on it with the shared base configuration. Both are single per SubscriberScope instance, so each
 * subscriber graph keeps its own pair tied to its SubscriberId.
 */
package sk.o2.subscriber.di

import dagger.Module
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import sk.o2.base.di.SubscriberQualifier
import sk.o2.base.di.SubscriberScope
import sk.o2.base.di.UserQualifier
import sk.o2.net.GoneInterceptor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.interceptor.SubscriberDeletedInterceptor
import sk.o2.subscriber.interceptor.SubscriberParamsInterceptor
import sk.o2.subscriber.selection.SubscriberSelectionRepository

@BindingContainer
@Module
@ContributesTo(SubscriberScope::class)
object SubscriberModule {
        /**
         * Its engine is the SubscriberOkHttp client, so every Ktor call from this scope passes
         * through the subscriber interceptors.
         */
        @Provides
        @SingleIn(SubscriberScope::class)
        @SubscriberQualifier
        fun SubscriberKtor(
            @SubscriberQualifier subscriberOkHttpClient: OkHttpClient,
            baseKtorClientConfig: HttpClientConfig<OkHttpConfig>,
        ): HttpClient =
            HttpClient(OkHttp) {
                // Applies the shared base configuration and runs on the subscriber OkHttp client
                apply {
                    plusAssign(baseKtorClientConfig)
                    // Set after merging the base config, so the engine runs on the subscriber
                    // client instead of building its own.
                    engine { preconfigured = subscriberOkHttpClient }
                }
            }

        @Provides
        @SingleIn(SubscriberScope::class)
        @SubscriberQualifier
        fun SubscriberOkHttp(
            @UserQualifier userOkHttpClient: OkHttpClient,
            subscriberId: SubscriberId,
            callback: GoneInterceptor.Callback,
            subscriberDao: SubscriberDao,
            subscriberSelectionRepository: SubscriberSelectionRepository,
        ): OkHttpClient {
            // newBuilder keeps the user client's interceptors, which run first; the added ones
            // then see the request in order (params, deleted check, Gone) and the response in
            // reverse.
            return userOkHttpClient.newBuilder()
                .addInterceptor(SubscriberParamsInterceptor(subscriberDao, subscriberId))
                .addInterceptor(
                    SubscriberDeletedInterceptor(
                        subscriberSelectionRepository,
                        subscriberId
                    )
                )
                .addInterceptor(GoneInterceptor(callback))
                .build()
        }
    }
