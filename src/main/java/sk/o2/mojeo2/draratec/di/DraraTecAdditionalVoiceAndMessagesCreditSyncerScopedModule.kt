/*
 * Empty Dagger module that Anvil contributes to SubscriberScope components, and its class body
 * declares no bindings.
 */
package sk.o2.mojeo2.draratec.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class DraraTecAdditionalVoiceAndMessagesCreditSyncerScopedModule
