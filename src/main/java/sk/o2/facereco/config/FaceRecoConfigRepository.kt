/*
 * Exposes the stored face reco config as a Flow, falling back to DummyFaceRecoConfig when no state
 * or config is stored.
 */
package sk.o2.facereco.config

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.FaceRecoStateDao

@Inject
class FaceRecoConfigRepository(
    private val faceRecoStateDao: FaceRecoStateDao,
) {
    fun observeConfig(): Flow<FaceRecoState.Config> {
        // Equal consecutive configs are dropped, so unrelated state changes emit nothing.
        return faceRecoStateDao.observeState()
            .map { it?.config ?: DummyFaceRecoConfig }
            .distinctUntilChanged()
    }
}
