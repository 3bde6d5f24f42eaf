/*
 * An empty Dagger module class contributed to SubscriberScope; it declares no members.
 */
package sk.o2.mojeo2.promocodes.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module()
public class PromoCodesModule
