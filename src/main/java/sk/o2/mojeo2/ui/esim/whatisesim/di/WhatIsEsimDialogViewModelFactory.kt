/*
 * Metro-injected holder carrying only the dispatcher provider that the dialog view model needs.
 */
package sk.o2.mojeo2.ui.esim.whatisesim.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class WhatIsEsimDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
