/*
 * A Dagger Factory for EmptyViewModel that stores no providers, so it is built without arguments.
 */
package sk.o2.mojeo2.subscription.ui.faq

import dagger.internal.Factory

public class EmptyViewModelModule_ViewModelFactory : Factory<EmptyViewModel> {
  companion object {}

  override public fun `get`(): EmptyViewModel = throw NullPointerException()
}
