/*
 * Contributed by Anvil to the component for AppScope2, so that component exposes a
 * TariffChangeControllerComponentFactory through this property.
 */
package sk.o2.mojeo2.tariffchange.ui.di

import appscope.AppScope2
import com.squareup.anvil.annotations.ContributesTo
import tariffchangecomponent.TariffChangeControllerComponentFactory

@ContributesTo(AppScope2::class)
public interface TariffChangeControllerParentComponent {

    public val tariffChangeControllerComponentFactory: TariffChangeControllerComponentFactory
}
