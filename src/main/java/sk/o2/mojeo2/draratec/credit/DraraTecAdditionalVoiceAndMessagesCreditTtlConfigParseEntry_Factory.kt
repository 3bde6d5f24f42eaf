/*
 * Creates DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry, which has no dependencies.
 * create() returns one shared factory, while get() and newInstance() build a new entry on each
 * call.
 */
package sk.o2.mojeo2.draratec.credit

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry_Factory : Factory<DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry> {
  override fun `get`(): DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry_Factory =
        InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry =
        DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry()

    // A Kotlin object is initialised on first access, so the shared factory is made the first time
    // create() runs and is reused afterwards.
    private object InstanceHolder {
      public val INSTANCE:
          sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry_Factory =
          DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry_Factory()
    }
  }
}
