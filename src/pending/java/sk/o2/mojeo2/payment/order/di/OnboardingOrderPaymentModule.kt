/*
 * Supplies the app-scoped OrderPaymentRepository binding by building OrderPaymentApiClient
 * directly from the shared HttpClient. It passes that client, together with the dispatcher
 * provider, into OrderPaymentRepositoryImpl.
 */
package sk.o2.mojeo2.payment.order.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.ktor.client.HttpClient
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.payment.order.OrderPaymentRepository
import sk.o2.mojeo2.payment.order.OrderPaymentRepositoryImpl
import sk.o2.mojeo2.payment.order.remote.OrderPaymentApiClient

@Module
@ContributesTo(AppScope::class)
object OnboardingOrderPaymentModule {

    /**
     * Each call creates a new OrderPaymentApiClient rather than receiving one from the graph.
     */
    @Provides
    fun orderPaymentRepository(ktorClient: HttpClient, dispatcherProvider: DispatcherProvider): OrderPaymentRepository =
        OrderPaymentRepositoryImpl(
            apiClient = OrderPaymentApiClient(ktorClient),
            dispatcherProvider = dispatcherProvider,
        )
}
