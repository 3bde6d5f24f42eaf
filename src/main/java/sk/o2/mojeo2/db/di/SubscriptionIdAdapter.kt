/*
 * Exposes the SubscriptionId constructor as a module-internal function from String to
 * SubscriptionId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.subscription.SubscriptionId

internal val SubscriptionIdAdapter: (String) -> SubscriptionId = ::SubscriptionId
