/*
 * Creates a new PromoCodeProcessingStateHolderImpl on each get() call by first asking the DAO
 * factory for a PromoCodeProcessingStateDao and handing it to the constructor.
 */
package sk.o2.mojeo2.promocodes.data

import dagger.internal.Factory

@Suppress("cast")
internal class PromoCodeProcessingStateHolderImpl_Factory(
  @JvmField
  public val daoProvider: PromoCodeProcessingStateDao_Factory,
) : Factory<PromoCodeProcessingStateHolderImpl> {
  public override fun `get`(): PromoCodeProcessingStateHolderImpl =
      PromoCodeProcessingStateHolderImpl(daoProvider.get())

  public companion object
}
