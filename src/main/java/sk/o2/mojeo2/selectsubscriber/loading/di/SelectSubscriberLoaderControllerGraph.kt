/*
 * Metro merges this interface into the customer-scoped graph, which exposes the loader view model
 * factory.
 */
package sk.o2.mojeo2.selectsubscriber.loading.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo(sk.o2.base.di.CustomerScope::class)
interface SelectSubscriberLoaderControllerGraph {
    val selectSubscriberLoaderViewModelFactory: SelectSubscriberLoaderViewModelFactory
}
