/*
 * Dagger Factory for DocDetailViewModelFactory that holds no providers. It carries Compose's
 * StabilityInferred annotation with parameters set to 0, and an empty companion object.
 */
package sk.o2.mojeo2.documents.ui.detail.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class DocDetailViewModelFactory_Factory : Factory<DocDetailViewModelFactory> {
  public override fun `get`(): DocDetailViewModelFactory = throw NullPointerException()

  public companion object
}
