/*
 * Wraps a non-empty string as a promotion id. It serializes through PromotionIdSerializer, and
 * equality, hashing and printing all use only its string value.
 */
package sk.o2.mojeo2.promotion

import kotlinx.serialization.Serializable

import sk.o2.base.Id

@Serializable(with = PromotionIdSerializer::class)
public class PromotionId(
  override val `value`: String
) : Id {
  init {
    // An empty string throws IllegalArgumentException, so every instance holds at least one
    // character.
    require(this.value.isNotEmpty()) { "Invalid promotion id '" + this.value + "'" }

  }

  public override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }

    if(other !is PromotionId) {
      return false
    }

    if(this.value != other.value) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int = this.value.hashCode()

  public override fun toString(): String = this.value
}
