/*
 * Defines country storage as a live list stream plus a bulk replace.
 */
package sk.o2.country

import kotlinx.coroutines.flow.Flow

public interface CountryDao {
  public fun observeCountries(): Flow<List<Country>>

  public fun replaceCountries(list: List<Country>): Unit
}
