/*
 * Assembles the approval repository from the subscriber id, DAO and dispatchers taken from their
 * providers, plus an approvals API client that wraps the Ktor client and environment config.
 */
package sk.o2.approvals.di

import dagger.internal.Factory
import javax.inject.Provider
import io.ktor.client.HttpClient
import sk.o2.approvals.ApprovalDao
import sk.o2.approvals.ApprovalRepository
import sk.o2.approvals.ApprovalRepositoryImpl
import sk.o2.approvals.remote.ApprovalsApiClientImpl
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.subscriber.SubscriberId

public class ApprovalsModule_ApprovalRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  private val ktorClient: Provider<HttpClient>,
  private val environmentConfig: Provider<EnvironmentConfig>,
  private val dao: Provider<ApprovalDao>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ApprovalRepository> {
  /**
   * Every call creates a fresh client and repository.
   */
  override fun `get`(): ApprovalRepository {
    // Each provider is read once per get, so whether these objects are shared between repositories
    // depends on how the providers are bound.
    val id = subscriberId.`get`()
    val approvalDao = dao.`get`()
    val dispatchers = dispatcherProvider.`get`()
    val client = ApprovalsApiClientImpl(ktorClient.`get`(), environmentConfig.`get`())
    return ApprovalRepositoryImpl(id, client, approvalDao, dispatchers)
  }

  public companion object
}
