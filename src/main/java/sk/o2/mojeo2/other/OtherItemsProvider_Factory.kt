package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class OtherItemsProvider_Factory : Factory<OtherItemsProvider> {
  // Not meant to be called; always fails.
  override fun get(): OtherItemsProvider = throw NullPointerException()

  public companion object
}
