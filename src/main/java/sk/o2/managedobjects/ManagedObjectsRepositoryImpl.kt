/*
 * Reads the PMS flag from config first, then calls the API. A failed call propagates only when PMS
 * is on. The flag is returned next to the list in ManagedObjectsResult.
 */
package sk.o2.managedobjects

import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import sk.o2.base.di.UserScope
import sk.o2.config.ConfigDao

@ContributesBinding(UserScope::class)
public class ManagedObjectsRepositoryImpl(
  private val configDao: ConfigDao,
  private val apiClient: ManagedObjectsApiClient,
) : ManagedObjectsRepository {
  override suspend fun managedObjects(): ManagedObjectsResult {
    // A null from the first config emission counts as disabled.
    val isPmsEnabled = configDao.observe(PmsEnabledConfigKey).first() ?: false
    return ManagedObjectsResult(
        managedObjects =
            try {
              apiClient.managedObjects()
            } catch (exc: CancellationException) {
              throw exc
            } catch (e: Exception) {
              // Failures only matter when PMS is enabled; otherwise fall back to no objects
              if (isPmsEnabled) {
                throw e
              } else {
                emptyList()
              }
            },
        isPmsEnabled = isPmsEnabled,
    )
  }
}
