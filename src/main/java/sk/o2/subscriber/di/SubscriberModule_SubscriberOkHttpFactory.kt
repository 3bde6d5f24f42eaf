/*
 * Builds the subscriber OkHttpClient. get pulls a base client, the SubscriberId, a GoneInterceptor
 * callback, the SubscriberDao and the selection repository, then derives a client that adds three
 * interceptors on top of the base one.
 */
package sk.o2.subscriber.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import sk.o2.auth.smartid.SubscriberSmartIdElevationExpiredCallback_Factory
import sk.o2.net.GoneInterceptor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.interceptor.SubscriberDeletedInterceptor
import sk.o2.subscriber.interceptor.SubscriberParamsInterceptor
import sk.o2.subscriber.selection.SubscriberSelectionRepository

internal class SubscriberModule_SubscriberOkHttpFactory(
    public val clientProvider: Provider<OkHttpClient>,
    idFactory: InstanceFactory<SubscriberId>,
    public val callbackFactory: SubscriberSmartIdElevationExpiredCallback_Factory,
    daoFactory: SubscriberAppModule_SubscriberDaoFactory,
    public val repositoryProvider: Provider<SubscriberSelectionRepository>,
) : Factory<OkHttpClient> {
  /**
   * Widened to Provider. The InstanceFactory passed in always returns the same SubscriberId.
   */
  public val idFactory: Provider<SubscriberId> = idFactory

  public val daoFactory: Provider<SubscriberDao> = daoFactory

  public override fun `get`(): OkHttpClient {
    val client = clientProvider.`get`()
    val id = idFactory.`get`()
    val callback: GoneInterceptor.Callback = callbackFactory.`get`()
    val dao: SubscriberDao = daoFactory.`get`()
    val repository = repositoryProvider.`get`()
    // newBuilder leaves the base client unchanged and shares its connection pool. Application
    // interceptors run in the order they are added, so the params interceptor sees each request
    // first and GoneInterceptor sees each response first.
    return client.newBuilder()
        .addInterceptor(SubscriberParamsInterceptor(dao, id))
        .addInterceptor(SubscriberDeletedInterceptor(repository, id))
        .addInterceptor(GoneInterceptor(callback))
        .build()
  }

  public companion object
}
