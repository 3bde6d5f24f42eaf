/*
 * Runs the query for all services of the given subscriber, passing the saveServices mapper
 * instance from ServiceDaoImpl, and returns what b() on that query yields.
 */
package sk.o2.services;

import kotlin.jvm.functions.Function0;

import sk.o2.subscriber.SubscriberId;

public final class ServiceSaveAction implements Function0 {
    public final ServiceDaoImpl dao;

    public ServiceSaveAction(ServiceDaoImpl serviceDaoImpl, SubscriberId subscriberId) {
        this.dao = serviceDaoImpl;
        this.subscriberId = subscriberId;
    }

    public final SubscriberId subscriberId;

    @Override
    public final Object invoke() {
        return this.dao.queries.queryAllServices(this.subscriberId, ServiceDaoImpl$saveServices$1$1.INSTANCE).b();
    }
}
