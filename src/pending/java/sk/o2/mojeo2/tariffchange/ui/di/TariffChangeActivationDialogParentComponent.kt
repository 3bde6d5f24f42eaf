/*
 * Contributed by Anvil to the component for AppScope2, so that component exposes a
 * TariffChangeActivationDialogComponent through this property.
 */
package sk.o2.mojeo2.tariffchange.ui.di

import appscope.AppScope2
import com.squareup.anvil.annotations.ContributesTo
import tariffchangecomponent.TariffChangeActivationDialogComponent

@ContributesTo(AppScope2::class)
public interface TariffChangeActivationDialogParentComponent {

    public val tariffChangeActivationDialogComponent: TariffChangeActivationDialogComponent
}
