/*
 * Declares a second empty Dagger module that Anvil contributes to AppScope.
 */
package sk.o2.widget.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@dagger.Module
class WidgetOrchestratorScopedModule
