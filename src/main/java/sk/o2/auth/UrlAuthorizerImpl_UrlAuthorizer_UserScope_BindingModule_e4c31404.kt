/*
 * Empty Dagger module interface that Anvil contributes to UserScope; its InternalBindingMarker
 * names UrlAuthorizerImpl as the origin of one non-multibinding binding.
 */
package sk.o2.auth

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.UserScope

@ContributesTo(
  scope = UserScope::class,
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = UrlAuthorizerImpl::class,
  rank = -2147483648,
)
@Module
public interface UrlAuthorizerImpl_UrlAuthorizer_UserScope_BindingModule_e4c31404
