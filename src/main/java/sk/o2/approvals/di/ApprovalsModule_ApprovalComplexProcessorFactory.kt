/*
 * Supplies the approvals complex processor, building a new ApprovalsComplexProcessor around the
 * provided ApprovalDao on each get call.
 */
package sk.o2.approvals.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.approvals.ApprovalDao
import sk.o2.approvals.ApprovalsComplexProcessor
import sk.o2.complex.ApiComplexProcessor

public class ApprovalsModule_ApprovalComplexProcessorFactory(
  private val dao: Provider<ApprovalDao>,
) : Factory<ApiComplexProcessor> {
  override fun `get`(): ApiComplexProcessor = ApprovalsComplexProcessor(dao.`get`())

  public companion object
}
