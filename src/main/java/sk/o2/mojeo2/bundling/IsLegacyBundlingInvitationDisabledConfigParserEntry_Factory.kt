/*
 * Dagger factory for IsLegacyBundlingInvitationDisabledConfigParserEntry, which has no constructor
 * dependencies. A single shared factory is exposed, and each get call builds a fresh entry through
 * newInstance.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class IsLegacyBundlingInvitationDisabledConfigParserEntry_Factory :
    Factory<IsLegacyBundlingInvitationDisabledConfigParserEntry> {
  override fun `get`(): IsLegacyBundlingInvitationDisabledConfigParserEntry = newInstance()

  public companion object {
    // There are no providers to hold, so one instance is enough for every caller.
    private val INSTANCE: IsLegacyBundlingInvitationDisabledConfigParserEntry_Factory =
        IsLegacyBundlingInvitationDisabledConfigParserEntry_Factory()

    @JvmStatic
    public
        fun create(): IsLegacyBundlingInvitationDisabledConfigParserEntry_Factory = INSTANCE

    @JvmStatic
    public
        // Calls the no-argument constructor directly. A new object comes back on every call.
        fun newInstance(): IsLegacyBundlingInvitationDisabledConfigParserEntry = IsLegacyBundlingInvitationDisabledConfigParserEntry()
  }
}
