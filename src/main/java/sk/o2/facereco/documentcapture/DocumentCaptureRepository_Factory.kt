/*
 * Declares the Dagger Factory type for DocumentCaptureRepository, with an empty companion object.
 */
package sk.o2.facereco.documentcapture

import dagger.internal.Factory

public class DocumentCaptureRepository_Factory : Factory<DocumentCaptureRepository> {
  public override fun `get`(): DocumentCaptureRepository {
    throw NullPointerException()
  }

  public companion object
}
