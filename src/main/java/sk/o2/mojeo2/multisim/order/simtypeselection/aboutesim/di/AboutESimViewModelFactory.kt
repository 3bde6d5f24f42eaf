/*
 * An injectable holder for the assisted factory, so graphs can expose it.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.di

import dev.zacsweers.metro.Inject

@Inject
class AboutESimViewModelFactory(
    val assistedFactory: AssistedAboutESimViewModelFactory,
)
