/*
 * Wraps one query call as a Function0 that holds an AvailableTariffDao and a SubscriberId. invoke
 * takes the dao's availableTariffQueries and runs availableTariffs for the stored subscriber with
 * the shared AvailableTariffDao$saveAvailableTariffs$1$1 instance, then returns whatever b()
 * yields on that query.
 */
package sk.o2.mojeo2.tariffchange;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries;
import sk.o2.subscriber.SubscriberId;

public final class AvailableTariffsSaver implements Function0 {
    public final AvailableTariffDao dao;
    public final SubscriberId subscriberId;

    public AvailableTariffsSaver(AvailableTariffDao availableTariffDao, SubscriberId subscriberId) {
        this.dao = availableTariffDao;
        this.subscriberId = subscriberId;
    }

    @Override
    public final Object invoke() {
        AvailableTariffQueries availableTariffQueries = this.dao.availableTariffQueries;
        SubscriberId subscriberId = this.subscriberId;
        return availableTariffQueries.availableTariffs(subscriberId, AvailableTariffDao$saveAvailableTariffs$1$1.$instance).b();
    }
}
