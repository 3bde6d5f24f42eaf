/*
 * Builds a new ApprovalRepositoryImpl on each get call from a subscriber id, an API client, an
 * ApprovalDao and a dispatcher provider. The subscriber id is one fixed instance.
 */
package sk.o2.approvals

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.approvals.remote.ApprovalsApiClientImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.subscriber.SubscriberId

public class ApprovalRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val apiClientProvider: ApprovalsApiClientImpl_Factory,
  private val approvalDaoProvider: ApprovalDao_Factory,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<ApprovalRepositoryImpl> {
  /**
   * The DAO comes from ApprovalDao_Factory, so each repository gets its own new DAO rather than a
   * shared one.
   */
  public override fun `get`(): ApprovalRepositoryImpl = ApprovalRepositoryImpl(subscriberIdProvider.get(),
      apiClientProvider.get(), approvalDaoProvider.get(), dispatcherProvider.get())

  public companion object
}
