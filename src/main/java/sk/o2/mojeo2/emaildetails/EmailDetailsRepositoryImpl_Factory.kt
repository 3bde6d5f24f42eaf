/*
 * Dagger factory that assembles an EmailDetailsRepositoryImpl for one subscriber. It draws on the
 * bound SubscriberId, an email-details DAO, a URL DAO, a URL authorizer and a dispatcher provider.
 */
package sk.o2.mojeo2.emaildetails

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.auth.UrlAuthorizer
import sk.o2.base.DispatcherProvider
import sk.o2.subscriber.SubscriberId
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl_Factory

/**
 * The SubscriberId comes from an InstanceFactory, so every repository this factory builds shares
 * the single instance the factory was created with.
 */
internal class EmailDetailsRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val daoFactory: EmailDetailsDaoImpl_Factory,
  private val urlDaoFactory: UrlDaoImpl_Factory,
  private val urlAuthorizerProvider: Provider<UrlAuthorizer>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<EmailDetailsRepositoryImpl> {
  /**
   * Each call builds a new EmailDetailsDaoImpl through daoFactory. Arguments pass by position in
   * constructor order, so reordering EmailDetailsRepositoryImpl's parameters means updating both
   * this call and newInstance.
   */
  public override fun `get`(): EmailDetailsRepositoryImpl = newInstance(subscriberIdProvider.get(),
      daoFactory.`get`(), urlDaoFactory.`get`(), urlAuthorizerProvider.`get`(),
      dispatcherProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(subscriberIdProvider: InstanceFactory<SubscriberId>,
        daoFactory: EmailDetailsDaoImpl_Factory, urlDaoFactory: UrlDaoImpl_Factory,
        urlAuthorizerProvider: Provider<UrlAuthorizer>,
        dispatcherProvider: Provider<DispatcherProvider>): EmailDetailsRepositoryImpl_Factory =
        EmailDetailsRepositoryImpl_Factory(subscriberIdProvider, daoFactory, urlDaoFactory,
        urlAuthorizerProvider, dispatcherProvider)

    @JvmStatic
    public fun newInstance(
      subscriberId: SubscriberId,
      dao: EmailDetailsDao,
      urlDao: UrlDao,
      urlAuthorizer: UrlAuthorizer,
      dispatcherProvider: DispatcherProvider,
    ): EmailDetailsRepositoryImpl = EmailDetailsRepositoryImpl(subscriberId, dao, urlDao,
        urlAuthorizer, dispatcherProvider)
  }
}
