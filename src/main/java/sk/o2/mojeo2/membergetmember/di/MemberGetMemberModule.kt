/*
 * Empty Dagger module that Anvil contributes to the subscriber-scoped graph; its body declares no
 * bindings.
 */
package sk.o2.mojeo2.membergetmember.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class MemberGetMemberModule
