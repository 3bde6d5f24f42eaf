/*
 * Builds MemberGetMemberConfigParseEntry with its no-argument constructor, giving a new object on
 * each get() call. The @JvmField INSTANCE gives Java one shared static factory.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import dagger.internal.Factory

class MemberGetMemberConfigParseEntry_Factory : Factory<MemberGetMemberConfigParseEntry> {
    override fun get(): MemberGetMemberConfigParseEntry = MemberGetMemberConfigParseEntry()

    companion object {
        @JvmField
        val INSTANCE: MemberGetMemberConfigParseEntry_Factory = MemberGetMemberConfigParseEntry_Factory()
    }
}
