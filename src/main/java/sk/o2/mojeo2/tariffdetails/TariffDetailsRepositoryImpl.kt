/*
 * Exposes tariff details from TariffDetailsDao as flows. Single-tariff and group lookups return
 * the DAO flow unchanged, while the full tariff list is re-keyed into a map by tariff id on the
 * default dispatcher.
 */
package sk.o2.mojeo2.tariffdetails

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.tariff.TariffId

@ContributesBinding(AppScope::class)
@Inject
class TariffDetailsRepositoryImpl(
    private val tariffDetailsDao: TariffDetailsDao,
    private val dispatcherProvider: DispatcherProvider,
) : TariffDetailsRepository {

    override fun observeTariffDetails(id: TariffId) =
        tariffDetailsDao.tariffDetailsById(id)

    override fun observeTariffs(): Flow<Map<TariffId, TariffDetails>> {
        // associateBy keeps the last entry when two rows share an id, and flowOn runs this mapping
        // and the upstream DAO flow on the default dispatcher instead of the collector's.
        return tariffDetailsDao.tariffsDetails()
            .map { it.associateBy { details -> details.id } }
            .flowOn(dispatcherProvider.default)
    }

    override fun observeTariffGroups() =
        tariffDetailsDao.fullTariffsDetails()
}
