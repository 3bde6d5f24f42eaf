/*
 * Dagger factory for IbanConfigParseEntry, which takes no dependencies. create returns one shared
 * factory, held lazily by InstanceHolder, while get builds a new entry on every call.
 */
package sk.o2.mojeo2.evdera

import dagger.internal.Factory

public class IbanConfigParseEntry_Factory : Factory<IbanConfigParseEntry> {
  public override fun `get`(): IbanConfigParseEntry = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): IbanConfigParseEntry_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): IbanConfigParseEntry = IbanConfigParseEntry()

    private object InstanceHolder {
      val INSTANCE = IbanConfigParseEntry_Factory()
    }
  }
}
