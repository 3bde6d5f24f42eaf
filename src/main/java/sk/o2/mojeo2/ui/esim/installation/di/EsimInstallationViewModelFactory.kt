/*
 * Injectable holder whose constructor receives a dispatcher provider and the eSIM installation
 * repository from the graph and keeps both as public properties.
 */
package sk.o2.mojeo2.ui.esim.installation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.install.EsimInstallationRepository

@Inject
class EsimInstallationViewModelFactory(val dispatcherProvider: DispatcherProviderImpl,
    val repository: EsimInstallationRepository)
