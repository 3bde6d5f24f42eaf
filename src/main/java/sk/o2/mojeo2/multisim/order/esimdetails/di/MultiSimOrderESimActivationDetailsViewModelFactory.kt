/*
 * Injectable holder that lets the graph expose the assisted factory as a plain injected class.
 */
package sk.o2.mojeo2.multisim.order.esimdetails.di

import dev.zacsweers.metro.Inject

@Inject
public class MultiSimOrderESimActivationDetailsViewModelFactory(
    val assistedFactory: AssistedMultiSimOrderESimActivationDetailsViewModelFactory,
)
