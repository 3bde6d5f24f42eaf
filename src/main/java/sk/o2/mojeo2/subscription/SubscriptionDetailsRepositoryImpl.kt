/*
 * Implements the details repository by passing both queries straight to SubscriptionDetailsDao,
 * and is bound as a single instance in the app scope.
 */
package sk.o2.mojeo2.subscription

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class SubscriptionDetailsRepositoryImpl(private val dao: SubscriptionDetailsDao) : SubscriptionDetailsRepository {
    override fun observeDetails(id: SubscriptionId): Flow<SubscriptionDetails?> = dao.observeById(id)

    override fun observeAllDetails(): Flow<List<SubscriptionDetails>> = dao.observeAll()
}
