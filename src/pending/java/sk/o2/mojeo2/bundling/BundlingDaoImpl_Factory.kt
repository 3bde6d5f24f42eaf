/*
 * Dagger Factory for BundlingDaoImpl. Each get() asks every provider for its dependency and builds
 * a new instance.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.db.BundlingMemberQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries

public class BundlingDaoImpl_Factory(
  private val bundlingQueries: Provider<BundlingQueries>,
  private val memberQueries: Provider<BundlingMemberQueries>,
  private val pendingStatusHelper: Provider<BundlingPendingStatusHelper>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingDaoImpl> {
  /**
   * Arguments are passed positionally, so their order must match the constructor's parameter
   * order.
   */
  public override fun `get`(): BundlingDaoImpl = BundlingDaoImpl(
    bundlingQueries.`get`(),
    memberQueries.`get`(),
    pendingStatusHelper.`get`(),
    dispatcherProvider.`get`(),
  )

  /**
   * Empty companion object with no members.
   */
  public companion object
}
