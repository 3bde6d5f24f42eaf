/*
 * An injectable public wrapper around the internal assisted slot view model factory.
 */
package sk.o2.mojeo2.multisim.management.slot.di

import dev.zacsweers.metro.Inject

@Inject
public class MultiSimSlotViewModelFactory internal constructor(
  internal val assistedFactory: AssistedMultiSimSlotViewModelFactory,
)
