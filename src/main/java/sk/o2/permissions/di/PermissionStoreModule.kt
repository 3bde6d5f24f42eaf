/*
 * Empty Dagger module attached to the app scope through Anvil, declaring no bindings.
 */
package sk.o2.permissions.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
class PermissionStoreModule
