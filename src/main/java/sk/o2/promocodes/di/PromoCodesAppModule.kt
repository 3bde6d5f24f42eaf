/*
 * Registers an empty module with app-scoped components.
 */
package sk.o2.promocodes.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
public class PromoCodesAppModule
