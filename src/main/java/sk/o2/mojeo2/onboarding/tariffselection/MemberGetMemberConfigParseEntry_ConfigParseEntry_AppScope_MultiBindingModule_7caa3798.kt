/*
 * Empty Dagger module that Anvil contributes to the app scope. Its marker flags
 * MemberGetMemberConfigParseEntry as a multibinding contribution to the app-scoped graph.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = MemberGetMemberConfigParseEntry::class)
interface MemberGetMemberConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_7caa3798 {
}
