/*
 * Provides shared subscriber flows from the repository's DAO on each invoke call. Variant 0 maps
 * the flow of the repository's own subscriber, and any other value passes through the flow of all
 * subscribers.
 */
package sk.o2.mojeo2.subscriber;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import sk.o2.base.ext.CoroutineExtKt;

public final class SubscriberRepositoryFlowProvider implements Function0 {
    // 0 provides the single subscriber flow, otherwise the flow of all subscribers
    public final int variant;
    public final SubscriberRepositoryImpl repository;

    public SubscriberRepositoryFlowProvider(SubscriberRepositoryImpl subscriberRepositoryImpl, int i) {
        this.variant = i;
        this.repository = subscriberRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SubscriberRepositoryImpl subscriberRepositoryImpl = this.repository;
                Flow flow = subscriberRepositoryImpl.subscriberDao.observeSubscriber(subscriberRepositoryImpl.subscriberId);
                // The mapped flow and the flow of all subscribers are both shared into
                // GlobalScope, which belongs to no job, unlike the repository scope that
                // SubscriptionRepositoryProvider uses.
                return CoroutineExtKt.shareInScope(new SubscriberRepositoryImpl$subscriber_delegate$lambda$0$$inlined$map$1(flow), GlobalScope.INSTANCE);
            default:
                return CoroutineExtKt.shareInScope(this.repository.subscriberDao.observeSubscribers(), GlobalScope.INSTANCE);
        }
    }
}
