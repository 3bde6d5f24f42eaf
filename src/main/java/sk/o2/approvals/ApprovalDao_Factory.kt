/*
 * Builds a new ApprovalDao on each get call, passing the approval queries and the dispatcher
 * provider, each fetched from its Provider at that moment.
 */
package sk.o2.approvals

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.base.DispatcherProvider

public class ApprovalDao_Factory(
  private val queriesProvider: Provider<ApprovalQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<ApprovalDao> {
  public override fun `get`(): ApprovalDao = ApprovalDao(queriesProvider.get(),
      dispatcherProvider.get())

  public companion object
}
