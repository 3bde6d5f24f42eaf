/*
 * Subscriber-scoped EmailDetailsRepository that reads email details from EmailDetailsDao. It
 * builds the verification link by looking up the "self_care_portal" URL, with a fixed default, and
 * authorizing it on the IO dispatcher.
 */
package sk.o2.mojeo2.emailverification

import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.SubscriberScope
import sk.o2.url.Url
import sk.o2.url.UrlDao

@SubscriberScope
@ContributesBinding(SubscriberScope::class)
class EmailDetailsRepositoryImpl(
    private val emailDetailsDao: EmailDetailsDao,
    private val urlDao: UrlDao,
    private val urlAuthorizer: UrlAuthorizer,
    private val dispatcherProvider: DispatcherProvider,
) : EmailDetailsRepository {

    /**
     * The DAO's flow is read on first use and then returned for every later call.
     */
    private val emailDetails by lazy { emailDetailsDao.detailsFlow }

    override fun observeEmailDetails(): Flow<EmailDetails?> = emailDetails

    override suspend fun fetchVerificationUrl() =
        withContext(dispatcherProvider.io()) {
            urlAuthorizer.authorize(
                urlDao.url(
                    "self_care_portal",
                    Url("https://portal.example/self-care"),
                )
            )
        }
}
