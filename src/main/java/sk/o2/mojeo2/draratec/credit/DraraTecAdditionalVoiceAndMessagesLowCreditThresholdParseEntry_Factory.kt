/*
 * Creates DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry, which takes no
 * constructor arguments. The factory itself holds no state, so create() hands out one shared
 * instance, yet each get() still returns a new entry.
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
class DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry_Factory : Factory<DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry> {
  /**
   * Nothing is cached: each call goes through newInstance to a fresh constructor call.
   */
  override fun `get`(): DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry_Factory =
        InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry =
        DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry()

    // Holds the shared factory. The object is initialised lazily, on first access from create().
    private object InstanceHolder {
      public val INSTANCE:
          sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry_Factory =
          DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry_Factory()
    }
  }
}
