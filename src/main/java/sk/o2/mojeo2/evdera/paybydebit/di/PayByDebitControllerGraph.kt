/*
 * Adds an accessor to the subscriber-scoped dependency graph so that code holding that graph can
 * get the pay-by-debit factory.
 */
package sk.o2.mojeo2.evdera.paybydebit.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
public interface PayByDebitControllerGraph {
    public val payByDebitViewModelFactory: PayByDebitViewModelFactory
}
