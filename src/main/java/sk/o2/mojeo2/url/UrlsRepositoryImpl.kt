/*
 * Supplies the two URL flows from a single app-wide instance. Each flow is built on first access
 * by ApprovalsUtils.createUrlFlow from the URL dao, a fixed address and a key: urls uses the O2
 * marketing link and urlsChanges the partners link.
 */
package sk.o2.mojeo2.url

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.url.UrlDao

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class UrlsRepositoryImpl(dao: UrlDao) : UrlsRepository {

    /**
     * lazy builds the flow once, so every collector of this singleton shares the same Flow object.
     */
    override val urls: Flow<*> by lazy {
        ApprovalsUtils.createUrlFlow("https://www.telecom.example/support/customer-consents/marketing", dao, "marketing_approval_link_o2")
    }

    override val urlsChanges: Flow<*> by lazy {
        ApprovalsUtils.createUrlFlow("https://www.telecom.example/support/customer-consents/partners", dao, "marketing_approval_link_partners")
    }
}
