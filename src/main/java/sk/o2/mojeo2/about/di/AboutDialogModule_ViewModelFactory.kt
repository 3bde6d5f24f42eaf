/*
 * A Dagger factory for AboutDialogViewModel that takes no inputs; its get() throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.about.di

import dagger.internal.Factory

import sk.o2.mojeo2.about.AboutDialogViewModel

public class AboutDialogModule_ViewModelFactory(
) : Factory<AboutDialogViewModel> {
  override fun get(): AboutDialogViewModel = throw NullPointerException()

  public companion object
}
