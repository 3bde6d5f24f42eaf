/*
 * Anvil contributes this module to AppScope, where @Binds makes WidgetSyncer requests receive
 * WorkManagerWidgetSyncer. The marker records the origin class, a single non-multibinding and rank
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
@InternalBindingMarker(originClass = WorkManagerWidgetSyncer::class, isMultibinding = false, rank =
    -2147483648)
public interface WorkManagerWidgetSyncer_WidgetSyncer_AppScope_BindingModule_88b8bbba {
  @Binds
  public fun provide_WorkManagerWidgetSyncer_WidgetSyncer(bind: WorkManagerWidgetSyncer): WidgetSyncer
}
