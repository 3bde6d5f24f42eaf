/*
 * Metro-injected holder that bundles the dispatcher provider and the VelsaRio and email details
 * repositories for building the detail view model.
 */
package sk.o2.mojeo2.velsario.ui.detail.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.velsario.VelsaRioRepository
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

@Inject
class VelsaRioDetailViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val velsaRioRepository: VelsaRioRepository,
  val emailDetailsRepository: EmailDetailsRepository
)
