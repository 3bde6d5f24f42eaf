/*
 * Empty Dagger module contributed to AppScope.
 */
package sk.o2.servicedetails.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
internal class ServiceDetailsAndOptionsAppModule
