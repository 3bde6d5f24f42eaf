/*
 * Supplies ServiceUsageResetter to Dagger by building ServiceUsageResetterImpl from three
 * providers: dispatchers, the service repository and analytics. Each get() reads all three
 * providers and returns a new resetter, so nothing is cached here.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.mojeo2.usage.ServiceUsageResetterImpl
import sk.o2.services.ServiceRepository

public class TotalUsageModule_ServiceUsageResetterFactory(
    @JvmField public val dispatchers: Provider<DispatcherProvider>,
    @JvmField public val serviceRepository: Provider<ServiceRepository>,
    @JvmField public val analytics: Provider<Analytics>
) : Factory<ServiceUsageResetter> {
    /**
     * Returned under the ServiceUsageResetter interface type, so callers see only that interface.
     */
    public override fun get(): ServiceUsageResetter =
            ServiceUsageResetterImpl(dispatchers.get(), serviceRepository.get(), analytics.get())

    public companion object
}
