/*
 * Injectable holder that exposes the assisted outro view model factory to graph consumers.
 */
package sk.o2.mojeo2.multisim.order.outro.di

import dev.zacsweers.metro.Inject

@Inject
internal class MultiSimOrderOutroViewModelFactory(
    val assistedFactory: AssistedMultiSimOrderOutroModelFactory,
)
