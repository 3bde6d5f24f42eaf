/*
 * Dagger factory for the dependency-free IsBundling2LiveConfigParserEntry. Every call to get or
 * newInstance builds a new entry, while create always returns the same factory.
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
public class IsBundling2LiveConfigParserEntry_Factory :
    Factory<IsBundling2LiveConfigParserEntry> {
  override fun `get`(): IsBundling2LiveConfigParserEntry = newInstance()

  public companion object {
    // The factory holds no state, so one shared instance serves all callers.
    private val INSTANCE: IsBundling2LiveConfigParserEntry_Factory =
        IsBundling2LiveConfigParserEntry_Factory()

    @JvmStatic
    public fun create(): IsBundling2LiveConfigParserEntry_Factory = INSTANCE

    @JvmStatic
    public fun newInstance(): IsBundling2LiveConfigParserEntry =
        IsBundling2LiveConfigParserEntry()
  }
}
