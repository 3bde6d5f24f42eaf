/*
 * Dagger factory that builds a new ApprovalsApiClientImpl on each get() call, using an HttpClient
 * provider and an EnvironmentConfig instance factory.
 */
package sk.o2.approvals.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

public class ApprovalsApiClientImpl_Factory(
  private val configProvider: InstanceFactory<EnvironmentConfig>,
  private val clientProvider: Provider<HttpClient>,
) : Factory<ApprovalsApiClientImpl> {
  /**
   * The constructor takes the client first and the config second, which is the reverse of the
   * order of the factory's own parameters.
   */
  public override fun `get`(): ApprovalsApiClientImpl =
      ApprovalsApiClientImpl(clientProvider.get(), configProvider.get())

  public companion object
}
