/*
 * Declares the Dagger subcomponent that supplies AboutBundlingViewModel for one
 * AboutBundlingController; a factory creates it from that controller, and a parent interface
 * contributed to SubscriberScope exposes the view model factory.
 */
package sk.o2.mojeo2.bundling.about.di

import dev.zacsweers.metro.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.about.AboutBundlingController
import sk.o2.mojeo2.bundling.about.AboutBundlingViewModel

@Subcomponent(
  modules = [
    AboutBundlingControllerComponent.Module::class
  ]
)
interface AboutBundlingControllerComponent {

  val viewModel: AboutBundlingViewModel

  @dagger.Module
  class Module

  @Subcomponent.Factory
  interface Factory {
    /**
     * Each call builds a new subcomponent bound to the given controller instance.
     */
    fun create(controller: AboutBundlingController): AboutBundlingControllerComponent
  }

  @ContributesTo(SubscriberScope::class)
  interface ParentComponent {
    val aboutBundlingViewModelFactory: AboutBundlingViewModelFactory
  }
}
