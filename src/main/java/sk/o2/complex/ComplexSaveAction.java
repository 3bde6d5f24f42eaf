/*
 * Stores one fetched complex locally as a single zero-argument action. It first inserts or
 * replaces the user, then saves the customer and updates the subscribers. Next it records a sync
 * timestamp for the current subscriber, and last it hands the complex to each repository
 * processor. All DAOs, the clock, the subscriber id and the processors come from the repository
 * passed in.
 */
package sk.o2.complex;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.o2.clock.ClockExtKt;
import sk.o2.complex.model.ApiComplex;
import sk.o2.customer.Customer;
import sk.o2.subscriber.SubscriberDao;
import sk.o2.subscriber.SubscriberId;
import sk.o2.user.User;
import sk.o2.user.UserDao;

public final class ComplexSaveAction implements Function0 {

    public final ComplexRepositoryImpl repository;

    public final List subscribers;

    // true inserts the user, false replaces the stored one
    public final boolean insertUser;

    public final User user;

    public final Customer customer;

    public final ApiComplex complex;

    // true passes the current subscriber id to the subscriber update
    public final boolean withSubscriberId;

    public ComplexSaveAction(ComplexRepositoryImpl complexRepositoryImpl, boolean insertUser, User user, Customer customer, List list, ApiComplex apiComplex, boolean withSubscriberId) {
        this.repository = complexRepositoryImpl;
        this.insertUser = insertUser;
        this.user = user;
        this.customer = customer;
        this.subscribers = list;
        this.complex = apiComplex;
        this.withSubscriberId = withSubscriberId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComplexRepositoryImpl complexRepositoryImpl = this.repository;
        UserDao userDao = complexRepositoryImpl.getUserDao();
        // The id is read once and reused for the timestamp and every processor, so all of them see
        // the same value.
        SubscriberId subscriberId = complexRepositoryImpl.getSubscriberId();
        if (this.insertUser) {
            userDao.insertUser(this.user);
        } else {
            userDao.replaceUser(this.user);
        }
        complexRepositoryImpl.getCustomerDao().saveCustomer(this.customer, this.customer.getHasMultipleSubscribers());
        SubscriberDao subscriberDao = complexRepositoryImpl.getSubscriberDao();
        boolean withSubscriberId = this.withSubscriberId;
        // When withSubscriberId is false, updateSubscribers receives null, yet the processors
        // still get the real id along with the flag.
        SubscriberId subscriberId2 = withSubscriberId ? subscriberId : null;
        subscriberDao.updateSubscribers(this.subscribers, subscriberId2);
        // The timestamp is written only after the user, customer and subscribers, in epoch
        // milliseconds from the repository clock.
        complexRepositoryImpl.getComplexSyncDao().saveSyncTimestamp(ClockExtKt.toEpochMillis(complexRepositoryImpl.getClock()), subscriberId);
        Iterator it = complexRepositoryImpl.getProcessors().iterator();
        // Processors run in iteration order with the same complex, id and flag. An exception
        // thrown by one skips those after it and propagates out of invoke.
        while (it.hasNext()) {
            ((ApiComplexProcessor) it.next()).process(this.complex, subscriberId, withSubscriberId);
        }
        return Unit.INSTANCE;
    }
}
