/*
 * Empty Dagger class module contributed to AppScope; it declares no provider methods.
 */
package sk.o2.productcatalogue.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
public class ProductsCatalogSyncerModule
