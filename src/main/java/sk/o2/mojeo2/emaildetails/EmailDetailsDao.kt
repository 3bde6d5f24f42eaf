/*
 * Saves or observes one email detail record per subscriber, where null means no record.
 */
package sk.o2.mojeo2.emaildetails

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

public interface EmailDetailsDao {
    public fun save(details: EmailDetails?, subscriberId: SubscriberId)
    public fun observe(subscriberId: SubscriberId): Flow<EmailDetails?>
}
