/*
 * Creates SubscriberSelectionRepositoryImpl from a DispatcherProvider, a SubscriberDao and a
 * SelectedSubscriberDeletedNotifier. get resolves all three, and newInstance passes them to the
 * constructor in that order.
 */
package sk.o2.subscriber.selection

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class SubscriberSelectionRepositoryImpl_Factory(
    public val dispatcherProvider: Provider<DispatcherProvider>,
    daoFactory: SubscriberAppModule_SubscriberDaoFactory,
    public val notifierProvider: Provider<SelectedSubscriberDeletedNotifier>,
) : Factory<SubscriberSelectionRepositoryImpl> {
  /**
   * Stored as Provider<SubscriberDao>. Each get on it makes a new SubscriberDaoImpl.
   */
  public val daoFactory: Provider<SubscriberDao> = daoFactory

  /**
   * The providers are read in constructor order, so each call yields a new repository with its own
   * DAO instance.
   */
  public override fun `get`(): SubscriberSelectionRepositoryImpl =
      newInstance(dispatcherProvider.`get`(), daoFactory.`get`(), notifierProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: DispatcherProvider,
      subscriberDao: SubscriberDao,
      notifier: SelectedSubscriberDeletedNotifier,
    ): SubscriberSelectionRepositoryImpl = SubscriberSelectionRepositoryImpl(dispatcherProvider,
        subscriberDao, notifier)
  }
}
