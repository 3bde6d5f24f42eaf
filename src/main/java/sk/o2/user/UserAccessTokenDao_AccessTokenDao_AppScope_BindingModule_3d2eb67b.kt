/*
 * Declares an empty Dagger module contributed to AppScope, marked as a single, non-multibinding
 * binding that originates from UserAccessTokenDao.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = UserAccessTokenDao::class, rank = -2147483648)
@Module
public interface UserAccessTokenDao_AccessTokenDao_AppScope_BindingModule_3d2eb67b {
}
