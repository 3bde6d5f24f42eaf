package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import sk.o2.base.DispatcherProvider

/**
 * Its only dependency is the DispatcherProvider, passed in through the constructor.
 */
class DraraTecSetupBundling2TeaserViewModelFactory(
    private val dispatcherProvider: DispatcherProvider
)
