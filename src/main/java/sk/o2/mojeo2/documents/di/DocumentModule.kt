/*
 * Empty Dagger module contributed to SubscriberScope through Anvil, with no bindings declared in
 * its body.
 */
package sk.o2.mojeo2.documents.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
@Module
public class DocumentModule
