/*
 * A public injectable wrapper whose constructor and assisted factory stay module-internal.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.di

import dev.zacsweers.metro.Inject

@Inject
public class MultiSimOrderCategorySelectionViewModelFactory internal constructor(
    internal val assistedFactory: AssistedMultiSimOrderCategorySelectionViewModelFactory,
)
