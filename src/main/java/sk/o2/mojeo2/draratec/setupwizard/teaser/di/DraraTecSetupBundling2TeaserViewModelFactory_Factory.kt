package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "unused"
)
/**
 * Dagger Factory binding for DraraTecSetupBundling2TeaserViewModelFactory, suppressing warnings
 * about internal and unused declarations.
 */
public class DraraTecSetupBundling2TeaserViewModelFactory_Factory : Factory<DraraTecSetupBundling2TeaserViewModelFactory> {
    override fun get(): DraraTecSetupBundling2TeaserViewModelFactory = throw NullPointerException()

    companion object
}
