package sk.o2.mojeo2.velsario

import kotlinx.coroutines.flow.Flow

public interface VelsaRioRepository {
    public fun observeAll(): Flow<List<VelsaRio>>
    public fun observeByImei(imei: VelsaRio.Imei): Flow<VelsaRio?>
    /**
     * Push processing calls this with force = true.
     */
    public suspend fun refresh(force: Boolean)
    public suspend fun updateByImei(imei: VelsaRio.Imei)
    public suspend fun deleteByImei(imei: VelsaRio.Imei)
}
