/*
 * Implements Dagger's Factory contract for FaceRecoCheckpointSetterImpl, alongside an empty
 * companion object.
 */
package sk.o2.mojeo2.onboarding.facereco

import dagger.internal.Factory

class FaceRecoCheckpointSetterImpl_Factory : Factory<FaceRecoCheckpointSetterImpl> {
  override fun get(): FaceRecoCheckpointSetterImpl = throw NullPointerException()

  companion object
}
