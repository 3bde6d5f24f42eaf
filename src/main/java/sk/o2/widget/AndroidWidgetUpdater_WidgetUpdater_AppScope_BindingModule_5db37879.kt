/*
 * Anvil contributes this module to AppScope, where @Binds makes WidgetUpdater requests receive
 * AndroidWidgetUpdater. The marker records the origin class, a single non-multibinding and rank
 * Int.MIN_VALUE.
 */
package sk.o2.widget

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(
  scope = AppScope::class,
)
@InternalBindingMarker(originClass = AndroidWidgetUpdater::class, isMultibinding = false, rank =
    -2147483648)
internal interface AndroidWidgetUpdater_WidgetUpdater_AppScope_BindingModule_5db37879 {
  @Binds
  public fun provide_AndroidWidgetUpdater_WidgetUpdater(bind: AndroidWidgetUpdater): WidgetUpdater
}
