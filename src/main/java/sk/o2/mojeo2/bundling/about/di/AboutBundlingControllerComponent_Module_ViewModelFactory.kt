/*
 * Declares a Dagger Factory for AboutBundlingViewModel, named after the
 * AboutBundlingControllerComponent module.
 */
package sk.o2.mojeo2.bundling.about.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.about.AboutBundlingViewModel

public class AboutBundlingControllerComponent_Module_ViewModelFactory : Factory<AboutBundlingViewModel> {

  override fun get(): AboutBundlingViewModel {
    throw NullPointerException()
  }

  public companion object
}
