/*
 * Registers with Anvil an AppScope Dagger module for a single, non-multibound binding that
 * originates from UserProspectOrUserCustomerSubscriberAuthRepoLoginAction, ranked at
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.prospect.auth.loginaction

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = UserProspectOrUserCustomerSubscriberAuthRepoLoginAction::class,
    rank = Int.MIN_VALUE,
)
@dagger.Module
public interface UserProspectOrUserCustomerSubscriberAuthRepoLoginAction_AuthRepoLoginAction_AppScope_BindingModule_0f0d7b7b
