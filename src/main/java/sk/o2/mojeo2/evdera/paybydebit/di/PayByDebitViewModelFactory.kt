/*
 * Injectable holder for a concrete dispatcher provider, reached through the subscriber graph's
 * accessor property.
 */
package sk.o2.mojeo2.evdera.paybydebit.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class PayByDebitViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
)
