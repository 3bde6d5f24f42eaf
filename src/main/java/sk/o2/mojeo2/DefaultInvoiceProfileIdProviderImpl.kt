/*
 * Anvil binds this class as the AppScope DefaultInvoiceProfileIdProvider, built with the
 * subscriber DAO as its only dependency.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesBinding

import sk.o2.base.di.AppScope
import sk.o2.managedobjects.DefaultInvoiceProfileIdProvider
import sk.o2.subscriber.SubscriberDaoImpl

@ContributesBinding(AppScope::class)
class DefaultInvoiceProfileIdProviderImpl(
    private val subscriberDao: SubscriberDaoImpl,
) : DefaultInvoiceProfileIdProvider
