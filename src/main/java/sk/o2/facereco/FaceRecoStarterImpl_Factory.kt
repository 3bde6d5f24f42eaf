/*
 * Declares the Dagger Factory type for FaceRecoStarterImpl, with an empty companion object.
 */
package sk.o2.facereco

import dagger.internal.Factory

public class FaceRecoStarterImpl_Factory : Factory<FaceRecoStarterImpl> {

  public override fun `get`(): FaceRecoStarterImpl {
    throw NullPointerException()
  }

  public companion object
}
