/*
 * Declares a Dagger Factory type for AndroidClipboardHelper, with an empty companion object.
 */
package sk.o2.clipboard

import dagger.internal.Factory

public class AndroidClipboardHelper_Factory() : Factory<AndroidClipboardHelper> {
  public override fun `get`(): AndroidClipboardHelper = throw NullPointerException()

  public companion object
}
