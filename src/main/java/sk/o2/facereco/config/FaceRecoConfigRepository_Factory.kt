/*
 * Declares the Dagger Factory type for FaceRecoConfigRepository, with an empty companion object.
 */
package sk.o2.facereco.config

import dagger.internal.Factory

class FaceRecoConfigRepository_Factory : Factory<FaceRecoConfigRepository> {

  public override fun `get`(): FaceRecoConfigRepository {
    throw NullPointerException()
  }

  public companion object
}
