/*
 * Implements Dagger's Factory interface for FaceCaptureRepository and declares an empty companion
 * object.
 */
package sk.o2.facereco.facecapture

import dagger.internal.Factory

public class FaceCaptureRepository_Factory : Factory<FaceCaptureRepository> {
    override fun `get`(): FaceCaptureRepository = throw NullPointerException()
  public companion object
}
