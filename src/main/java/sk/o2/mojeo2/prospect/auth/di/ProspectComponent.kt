/*
 * Defines the ProspectScope subcomponent, which is contributed under UserScope and marked
 * SingleInstance. The nested ParentComponent, merged into UserScope, is how a user-scoped graph
 * creates it.
 */
package sk.o2.mojeo2.prospect.auth.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.UserScope
import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesSubcomponent(
    parentScope = UserScope::class,
    scope = ProspectScope::class,
)
@SingleInstance
interface ProspectComponent : ScopableComponent {

    @ContributesTo(UserScope::class)
    interface ParentComponent : ScopableComponent {
        fun createProspectComponent(): ProspectComponent
    }

}
