package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sk.o2.mojeo2.di.CreditProviderImpl;
import sk.o2.subscriber.SubscriberDao;
import sk.o2.subscriber.SubscriberId;
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CreditProviderImpl_Factory implements Factory<CreditProviderImpl> {
  public final Provider<SubscriberDao> subscriberDaoProvider;

  public final Provider<SubscriberId> subscriberIdProvider;

  /**
   * The ID provider comes before the DAO here, unlike the argument order in get(), so callers must
   * follow this order.
   */
  public CreditProviderImpl_Factory(InstanceFactory<SubscriberId> subscriberIdProvider,
      SubscriberAppModule_SubscriberDaoFactory subscriberDaoProvider) {
    this.subscriberDaoProvider = subscriberDaoProvider;
    this.subscriberIdProvider = subscriberIdProvider;
  }

  @Override
  public CreditProviderImpl get() {
    // Both providers are asked again on every call, so each CreditProviderImpl gets whatever they
    // supply at that moment.
    SubscriberDao subscriberDao = subscriberDaoProvider.get();
    SubscriberId subscriberId = subscriberIdProvider.get();
    return new CreditProviderImpl(subscriberDao, subscriberId);
  }
}
