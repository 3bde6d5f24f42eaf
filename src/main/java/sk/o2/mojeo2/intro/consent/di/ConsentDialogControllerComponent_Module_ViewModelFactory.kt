/*
 * Implements Dagger's Factory for ConsentViewModel; it holds no dependencies, and get always ends
 * by throwing NullPointerException.
 */
package sk.o2.mojeo2.intro.consent.di

import dagger.internal.Factory
import sk.o2.consent.ui.ConsentViewModel

class ConsentDialogControllerComponent_Module_ViewModelFactory : Factory<ConsentViewModel> {
  override fun get(): ConsentViewModel {
    throw NullPointerException()
  }

  companion object
}
