/*
 * Dagger factory that wires the subscriber id, DAO, approval repository, dispatchers and
 * notification displayer into BusinessMessagesRepositoryImpl. The constructor takes concrete
 * factories and stores them widened to Provider types. Each get() asks every provider once and
 * builds a new repository.
 */
package sk.o2.businessmessages

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.approvals.ApprovalRepository
import sk.o2.approvals.ApprovalRepositoryImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.notifications.NotificationDisplayer
import sk.o2.notifications.NotificationDisplayerImpl_Factory
import sk.o2.subscriber.SubscriberId

internal class BusinessMessagesRepositoryImpl_Factory(
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  daoProvider: BusinessMessagesDaoImpl_Factory,
  approvalRepositoryProvider: ApprovalRepositoryImpl_Factory,
  dispatchersProvider: Provider<DispatcherProvider>,
  notificationDisplayerProvider: NotificationDisplayerImpl_Factory,
) : Factory<BusinessMessagesRepositoryImpl> {
  /**
   * This is an InstanceFactory, so every get() returns the same SubscriberId instance.
   */
  private val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider
  /**
   * The DAO factory yields BusinessMessagesDaoImpl, which this field accepts as any
   * BusinessMessagesDao subtype.
   */
  private val daoProvider: Provider<out BusinessMessagesDao> = daoProvider
  private val approvalRepositoryProvider: Provider<out ApprovalRepository> =
      approvalRepositoryProvider
  private val dispatchersProvider: Provider<DispatcherProvider> = dispatchersProvider
  private val notificationDisplayerProvider: Provider<out NotificationDisplayer> =
      notificationDisplayerProvider

  /**
   * The arguments must stay in the constructor's parameter order.
   */
  override fun `get`(): BusinessMessagesRepositoryImpl = BusinessMessagesRepositoryImpl(
      subscriberIdProvider.get(), daoProvider.get(), approvalRepositoryProvider.get(),
      dispatchersProvider.get(), notificationDisplayerProvider.get())

  public companion object
}
