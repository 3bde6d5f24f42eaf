/*
 * Dagger Factory type for ImageShareHelperImpl, which Dagger reaches through its get() method.
 */
package sk.o2.mojeo2.wrapped

import dagger.internal.Factory

public class ImageShareHelperImpl_Factory : Factory<ImageShareHelperImpl> {
  override fun get(): ImageShareHelperImpl {
    throw NullPointerException()
  }

  public companion object
}
