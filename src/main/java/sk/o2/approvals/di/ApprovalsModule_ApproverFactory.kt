/*
 * Supplies the Approver binding by building a new ApproverImpl on each get call. The approval
 * repository comes from its factory, so every Approver gets its own repository and, through it,
 * its own ApprovalDao.
 */
package sk.o2.approvals.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.approvals.ApprovalRepositoryImpl_Factory
import sk.o2.approvals.Approver
import sk.o2.approvals.ApproverImpl
import sk.o2.base.DispatcherProvider
import sk.o2.gdpr.GdprLogger
import sk.o2.subscriber.SubscriberId

public class ApprovalsModule_ApproverFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val approvalRepositoryProvider: ApprovalRepositoryImpl_Factory,
  private val gdprLoggerProvider: Provider<GdprLogger>,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>
) : Factory<Approver> {
  /**
   * The subscriber id is the same fixed instance on every call, while the dispatcher provider and
   * GDPR logger are fetched from their Providers each time.
   */
  public override fun `get`(): Approver = ApproverImpl(dispatcherProvider.get(),
      approvalRepositoryProvider.get(), gdprLoggerProvider.get(), subscriberIdProvider.get())

  public companion object
}
