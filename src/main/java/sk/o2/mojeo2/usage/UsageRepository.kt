package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.Flow

/**
 * Emitted values are nullable, so collectors must handle the case with no usage.
 */
interface UsageRepository {
    /** Usage for the current subscriber */
    fun usageFlow(): Flow<TotalUsage?>
}
