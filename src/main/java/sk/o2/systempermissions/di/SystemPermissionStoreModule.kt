/*
 * Declares an empty Dagger module that Anvil contributes to AppScope.
 */
package sk.o2.systempermissions.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
class SystemPermissionStoreModule
