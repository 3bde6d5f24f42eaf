/*
 * Anvil contributes this empty Dagger module, with no provider methods, to SubscriberScope.
 */
package sk.o2.mojeo2.globalprocessing.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class GlobalProcessingModule(

)
