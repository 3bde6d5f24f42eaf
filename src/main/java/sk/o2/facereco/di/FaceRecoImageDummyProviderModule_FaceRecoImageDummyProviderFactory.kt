/*
 * Declares a Dagger Factory type that produces FaceRecoImageDummyProvider values, with an empty
 * companion object.
 */
package sk.o2.facereco.di

import dagger.internal.Factory
import sk.o2.facereco.FaceRecoImageDummyProvider

public class FaceRecoImageDummyProviderModule_FaceRecoImageDummyProviderFactory :
    Factory<FaceRecoImageDummyProvider> {
  public override fun `get`(): FaceRecoImageDummyProvider {
    throw NullPointerException()
  }

  public companion object
}
