/*
 * Empty Dagger module contributed to SubscriberScope through Anvil; it declares no bindings in its
 * own body.
 */
package sk.o2.mojeo2.documents.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
public class DocumentManagerScopedModule
