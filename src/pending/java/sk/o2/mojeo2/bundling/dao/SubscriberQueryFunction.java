/*
 * Defers one subscriber-scoped database read until Function0.invoke is called. The constructor
 * only stores the owner DAO, the subscriber and the kind; invoke casts owner to the DAO type the
 * kind selects, calls that DAO's queries.selectBySubscriberId for the stored subscriber and
 * returns what b() yields on the resulting query.
 */
package sk.o2.mojeo2.bundling.dao;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries;
import sk.o2.subscriber.SubscriberId;

/**
 * Runs one subscriber lookup on a DAO's queries. The kind decides which DAO type owner must be: 0
 * means BundlingBenefitUsageDao, 1 means BundlingCashbackTransactionDao, and any other value means
 * BundlingInvoiceEvdeRaDao.
 */
public final class SubscriberQueryFunction implements Function0 {
    public final int kind;
    /**
     * Typed as Object so one class can serve three DAO types; if it does not match kind, invoke
     * fails with ClassCastException.
     */
    public final Object owner;
    public final SubscriberId subscriberId;

    public SubscriberQueryFunction(Object obj, SubscriberId subscriberId, int i) {
        this.kind = i;
        this.owner = obj;
        this.subscriberId = subscriberId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BundlingBenefitUsageQueries queries = ((BundlingBenefitUsageDao) this.owner).queries;
                // Only the kind 0 query takes a second argument, a shared singleton instance.
                BundlingBenefitUsageDao$saveBenefitUsages$1$1 f = BundlingBenefitUsageDao$saveBenefitUsages$1$1.INSTANCE;
                return queries.selectBySubscriberId(this.subscriberId, f).b();
            case 1:
                BundlingCashbackTransactionDao bundlingCashbackTransactionDao = (BundlingCashbackTransactionDao) this.owner;
                SubscriberId subscriberId = this.subscriberId;
                return bundlingCashbackTransactionDao.queries.selectBySubscriberId(subscriberId).b();
            default:
                BundlingInvoiceEvdeRaDao bundlingInvoiceEvdeRaDao = (BundlingInvoiceEvdeRaDao) this.owner;
                SubscriberId evdeRaSubscriberId = this.subscriberId;
                return bundlingInvoiceEvdeRaDao.queries.selectBySubscriberId(evdeRaSubscriberId).b();
        }
    }
}
