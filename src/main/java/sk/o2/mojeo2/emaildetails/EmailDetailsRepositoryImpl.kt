/*
 * Serves email details for the subscriber bound to its scope, with one instance per scope.
 * observeEmailDetails hands straight off to the DAO, passing the bound subscriber id.
 */
package sk.o2.mojeo2.emaildetails

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url
import sk.o2.url.UrlDao

@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
public class EmailDetailsRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val emailDetailsDao: EmailDetailsDao,
    private val urlDao: UrlDao,
    private val urlAuthorizer: UrlAuthorizer,
    private val dispatcherProvider: DispatcherProvider,
) : EmailDetailsRepository {
    override fun observeEmailDetails(): Flow<EmailDetails?> {
        return emailDetailsDao.observe(subscriberId)
    }

  override suspend fun fetchVerificationUrl(): Url {
    return withContext(dispatcherProvider.io) {
      // The URL stored under the contact email setting key is used if present, otherwise the
      // built-in default; either way it is authorized on the IO dispatcher before it is returned.
      val url = urlDao.getUrlOrDefault(
        "contact_email_setting",
        Url("https://www.operator.example/my-account/profile/contract-details")
      )
      urlAuthorizer.authorizeUrl(url)
    }
  }

}
