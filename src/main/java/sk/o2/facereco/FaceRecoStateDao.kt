/*
 * Reads, observes and saves the one current FaceRecoState, which may be null.
 */
package sk.o2.facereco

import kotlinx.coroutines.flow.Flow

interface FaceRecoStateDao {
    fun observeState(): Flow<FaceRecoState?>
    fun getFaceRecoState(): FaceRecoState?
    fun saveState(state: FaceRecoState)
    fun withTransaction(block: (FaceRecoState?) -> FaceRecoState?)
}
