/*
 * Provides one app-scoped country repository that forwards to the DAO.
 */
package sk.o2.country

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class CountryRepositoryImpl(
  dao: CountryDao,
) : CountryRepository {
  /**
   * The DAO flow is created on first request and the same cold flow is returned to every caller;
   * each collector still runs its own query.
   */
  private val countries: Lazy<Flow<List<Country>>> = lazy { dao.observeCountries() }

  public override fun observeCountries(): Flow<List<Country>> = countries.value
}
