/*
 * Wraps a promo code id string, rejecting empty values; toString gives the raw string.
 */
package sk.o2.promocodes

import sk.o2.base.Id

@JvmInline
public value class PromoCodeId(
  override val `value`: String,
) : Id {
  init {
    require(value.length > 0) { "Invalid promo code id '$value'" }
  }

  public override fun toString(): String = value
}
