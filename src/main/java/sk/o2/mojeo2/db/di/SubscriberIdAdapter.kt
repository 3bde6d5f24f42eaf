/*
 * Exposes the SubscriberId constructor as a module-internal function from String to SubscriberId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.subscriber.SubscriberId

internal val SubscriberIdAdapter: (String) -> SubscriberId = ::SubscriberId
