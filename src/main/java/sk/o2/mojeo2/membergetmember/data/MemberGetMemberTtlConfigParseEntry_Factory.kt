/*
 * Singleton Factory that builds a new MemberGetMemberTtlConfigParseEntry with its no-argument
 * constructor on every get(); it needs no dependencies, so it is declared as an object.
 */
package sk.o2.mojeo2.membergetmember.data

import dagger.internal.Factory

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
public object MemberGetMemberTtlConfigParseEntry_Factory : Factory<MemberGetMemberTtlConfigParseEntry> {
  override fun `get`(): MemberGetMemberTtlConfigParseEntry = MemberGetMemberTtlConfigParseEntry()
}
