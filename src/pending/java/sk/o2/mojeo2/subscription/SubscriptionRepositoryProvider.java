/*
 * Gives the repository's subscriptions for its own subscriber id on each invoke call. Depending on
 * the variant fixed at construction, they come either as the DAO returns them or as a flow shared
 * in the repository's scope.
 */
package sk.o2.mojeo2.subscription;

import kotlin.jvm.functions.Function0;

import sk.o2.base.ext.CoroutineExtKt;

public final class SubscriptionRepositoryProvider implements Function0 {
    // 0 reads the subscriptions directly, otherwise shares their flow in the repository scope
    public final int variant;
    public final SubscriptionRepositoryImpl repository;

    public SubscriptionRepositoryProvider(SubscriptionRepositoryImpl subscriptionRepositoryImpl, int i) {
        this.variant = i;
        this.repository = subscriptionRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SubscriptionRepositoryImpl subscriptionRepositoryImpl = this.repository;
                return subscriptionRepositoryImpl.subscriptionDao.getSubscriptions(subscriptionRepositoryImpl.subscriberId);
            default:
                SubscriptionRepositoryImpl subscriptionRepositoryImpl2 = this.repository;
                // Uses the repository's scope, where SubscriberRepositoryFlowProvider uses
                // GlobalScope; any non-zero variant lands here.
                return CoroutineExtKt.shareInScope(subscriptionRepositoryImpl2.subscriptionDao.observeSubscriptions(subscriptionRepositoryImpl2.subscriberId), subscriptionRepositoryImpl2.scope);
        }
    }
}
