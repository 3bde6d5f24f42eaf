/*
 * Contract for observing cached UI categories, refreshing them from the remote source, and reading
 * the last refresh time.
 */
package sk.o2.mojeo2.services.uicategory

import kotlinx.coroutines.flow.Flow

interface ServiceUiCategoryRepository {
    fun observeCategories(): Flow<List<ServiceUiCategory>>
    suspend fun sync()
    fun getLastSyncTimestamp(): Long
}
