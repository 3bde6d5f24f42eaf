/*
 * Dagger factory that builds EmailDetailsRepositoryImpl from four providers. It resolves each
 * provider once per get call and caches nothing, so every get returns a new repository.
 */
package sk.o2.mojeo2.emailverification

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.DispatcherProvider
import sk.o2.url.UrlDaoImpl_Factory

public class EmailDetailsRepositoryImpl_Factory(
  private val emailDetailsDaoProvider: Provider<EmailDetailsDao>,
  private val urlDaoProvider: UrlDaoImpl_Factory,
  private val urlAuthorizerProvider: Provider<UrlAuthorizer>,
  private val dispatcherProvider: dagger.internal.Provider<DispatcherProvider>,
) : Factory<EmailDetailsRepositoryImpl> {
  override fun `get`(): EmailDetailsRepositoryImpl {
    // The argument order must match the constructor: DAO, URL DAO, authorizer, then dispatcher
    // provider.
    return EmailDetailsRepositoryImpl(emailDetailsDaoProvider.`get`(), urlDaoProvider.`get`(),
        urlAuthorizerProvider.`get`(), dispatcherProvider.`get`())
  }

  /**
   * create only wraps the constructor for static callers.
   */
  public companion object {
    @JvmStatic
    public fun create(
      emailDetailsDaoProvider: Provider<EmailDetailsDao>,
      urlDaoProvider: UrlDaoImpl_Factory,
      urlAuthorizerProvider: Provider<UrlAuthorizer>,
      dispatcherProvider: dagger.internal.Provider<DispatcherProvider>,
    ): EmailDetailsRepositoryImpl_Factory = EmailDetailsRepositoryImpl_Factory(emailDetailsDaoProvider,
        urlDaoProvider, urlAuthorizerProvider, dispatcherProvider)
  }
}
