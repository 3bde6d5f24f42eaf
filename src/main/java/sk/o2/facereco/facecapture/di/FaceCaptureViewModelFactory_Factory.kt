/*
 * Implements Dagger's Factory interface for FaceCaptureViewModelFactory and declares an empty
 * companion object.
 */
package sk.o2.facereco.facecapture.di

import dagger.internal.Factory

public class FaceCaptureViewModelFactory_Factory : Factory<FaceCaptureViewModelFactory> {
    override fun `get`(): FaceCaptureViewModelFactory = throw NullPointerException()
  public companion object
}
