/*
 * Supplies DocumentTtlConfigParseEntry to Dagger. The entry has no dependencies, so one shared
 * factory instance serves all callers.
 */
package sk.o2.mojeo2.documents

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class DocumentTtlConfigParseEntry_Factory : Factory<DocumentTtlConfigParseEntry> {
  /**
   * A new entry is constructed on every call, and the factory keeps no cached copy.
   */
  public override fun `get`(): DocumentTtlConfigParseEntry = DocumentTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val instance: DocumentTtlConfigParseEntry_Factory = DocumentTtlConfigParseEntry_Factory()
  }
}
