/*
 * Dagger module with no members, which Anvil contributes to the AppScope component.
 */
package sk.o2.push.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@[ContributesTo(AppScope::class) dagger.Module]
class PushTokenSyncerScopedModule
