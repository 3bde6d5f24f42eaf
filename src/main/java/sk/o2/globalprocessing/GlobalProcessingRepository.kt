/*
 * Declares a repository that exposes a Boolean flow of processing state.
 */
package sk.o2.globalprocessing

import kotlinx.coroutines.flow.Flow

interface GlobalProcessingRepository {
  fun observeProcessingState(): Flow<Boolean>
}
