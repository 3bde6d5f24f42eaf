/*
 * Wraps a subscriptions query for one subscriber as a no-argument function, holding the DAO and
 * the subscriber id until invoke runs it.
 */
package sk.o2.mojeo2.subscription;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.subscription.db.SubscriptionQueries;
import sk.o2.subscriber.SubscriberId;

public final class SubscriptionDaoSaveAction implements Function0 {
    public final SubscriptionDaoImpl dao;
    public final SubscriberId subscriberId;

    public SubscriptionDaoSaveAction(SubscriptionDaoImpl subscriptionDaoImpl, SubscriberId subscriberId) {
        this.dao = subscriptionDaoImpl;
        this.subscriberId = subscriberId;
    }

    @Override
    public final Object invoke() {
        SubscriptionQueries subscriptionQueries = this.dao.queries;
        // A fresh query object is built with a mapper singleton on every call, and whatever its
        // b() returns is the result.
        return subscriptionQueries.selectSubscriptions(this.subscriberId, SubscriptionDaoImpl$saveSubscriptions$1$1.INSTANCE).b();
    }
}
