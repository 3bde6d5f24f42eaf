/*
 * Dagger Factory for BusinessMessagesRepository that builds a BusinessMessagesRepositoryImpl. Two
 * of its inputs are concrete factory classes instead of Providers.
 */
package sk.o2.businessmessages.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.approvals.ApprovalRepository
import sk.o2.base.DispatcherProvider
import sk.o2.businessmessages.BusinessMessagesDaoImpl_Factory
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.businessmessages.BusinessMessagesRepositoryImpl
import sk.o2.notifications.di.NotificationsModule_NotificationDisplayerFactory
import sk.o2.subscriber.SubscriberId

/**
 * Each field's get() is called once per repository build.
 */
internal class BusinessMessagesModule_BusinessMessagesRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  private val businessMessagesDao: BusinessMessagesDaoImpl_Factory,
  private val approvalRepository: Provider<ApprovalRepository>,
  private val dispatcherProvider: dagger.`internal`.Provider<DispatcherProvider>,
  private val notificationDisplayer: NotificationsModule_NotificationDisplayerFactory,
) : Factory<BusinessMessagesRepository> {
  /**
   * Resolves all five dependencies in parameter order and creates a new repository each time.
   */
  override fun `get`(): BusinessMessagesRepository =
      BusinessMessagesRepositoryImpl(subscriberId.get(), businessMessagesDao.get(),
      approvalRepository.get(), dispatcherProvider.get(), notificationDisplayer.get())

  public companion object
}
