/*
 * Implements Dagger's Factory interface for DocumentCaptureViewModelFactory and declares an empty
 * companion object.
 */
package sk.o2.facereco.documentcapture.di

import dagger.internal.Factory

public class DocumentCaptureViewModelFactory_Factory : Factory<DocumentCaptureViewModelFactory> {
    override fun `get`(): DocumentCaptureViewModelFactory = throw NullPointerException()
  public companion object
}
