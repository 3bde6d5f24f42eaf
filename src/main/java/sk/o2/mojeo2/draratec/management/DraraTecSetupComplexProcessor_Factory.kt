/*
 * Builds a DraraTecSetupComplexProcessor for Dagger from the initial-setup DAO factory and the
 * processing-state DAO factory, which serve as its two sources.
 */
package sk.o2.mojeo2.draratec.management

import dagger.internal.Factory
import dagger.internal.Provider

internal class DraraTecSetupComplexProcessor_Factory(
  @JvmField public val initialSetupDaoProvider: DraraTecInitialSetupDao_Factory,
  processingStateDaoProvider: DraraTecSetupProcessingStateDao_Factory,
) : Factory<DraraTecSetupComplexProcessor> {
  /**
   * The processing-state factory is stored under the Provider type. The assignment compiles only
   * because that factory is itself a Provider of DraraTecSetupProcessingStateDao.
   */
  @JvmField
  public val processingStateDaoProvider: Provider<DraraTecSetupProcessingStateDao> =
      processingStateDaoProvider

  override fun get(): DraraTecSetupComplexProcessor = DraraTecSetupComplexProcessor(initialSetupDaoProvider.get(),
      processingStateDaoProvider.get())

  public companion object
}
