/*
 * Injectable class whose only state is the DispatcherProvider supplied by the dependency graph.
 */
package sk.o2.mojeo2.bundling.cashback.management.success.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
public class ClaimCashbackSuccessViewModelFactory(
   public val dispatcherProvider: DispatcherProvider,
)
