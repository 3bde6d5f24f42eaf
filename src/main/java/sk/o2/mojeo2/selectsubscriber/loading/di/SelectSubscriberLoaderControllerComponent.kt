/*
 * Lets code fetch SelectSubscriberLoaderViewModelFactory, contributing to CustomerScope rather
 * than the SubscriberScope used by the other components.
 */
package sk.o2.mojeo2.selectsubscriber.loading.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.CustomerScope

@ContributesTo(scope = CustomerScope::class)
interface SelectSubscriberLoaderControllerComponent {
    val selectSubscriberLoaderViewModelFactory: SelectSubscriberLoaderViewModelFactory
}
