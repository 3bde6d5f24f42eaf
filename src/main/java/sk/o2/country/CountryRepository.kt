/*
 * Exposes the observable country list to callers above the storage layer.
 */
package sk.o2.country

import kotlinx.coroutines.flow.Flow

public interface CountryRepository {
  public fun observeCountries(): Flow<List<Country>>
}
