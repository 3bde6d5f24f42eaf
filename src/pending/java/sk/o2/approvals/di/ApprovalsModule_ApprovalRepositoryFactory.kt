package sk.o2.approvals.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.approvals.ApprovalDao
import sk.o2.approvals.ApprovalRepository
import sk.o2.approvals.ApprovalRepositoryImpl
import sk.o2.approvals.remote.ApprovalRoleLevel
import sk.o2.approvals.remote.ApprovalsApi
import sk.o2.approvals.remote.ApprovalsApiClientImpl
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.net.ApiHelper
import sk.o2.subscriber.SubscriberId

public class ApprovalsModule_ApprovalRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
  private val dao: Provider<ApprovalDao>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ApprovalRepository> {
  /**
   * Every call creates a fresh Retrofit API proxy, client and repository.
   */
  override fun `get`(): ApprovalRepository {
    val id = subscriberId.`get`()
    val retrofitInstance = retrofit.`get`()
    val helper = apiHelper.`get`()
    val approvalDao = dao.`get`()
    val dispatchers = dispatcherProvider.`get`()
    val api = retrofitInstance.create(ApprovalsApi::class.java)
    // The service provider is read once here and kept by the client, so later environment changes
    // don't reach an already built repository.
    val serviceProvider = EnvironmentConfig.current().serviceProvider()
    val level = ApprovalRoleLevel.SUBSCRIBER
    val client = ApprovalsApiClientImpl(api, helper, serviceProvider)
    return ApprovalRepositoryImpl(id, client, approvalDao, dispatchers)
  }

  public companion object
}
