/*
 * Models one app slot: a Slot that carries the apps offered in it, the id of the chosen app, a
 * kind from the Type hierarchy, optional usage counters and a mutation state. assignedApp resolves
 * the chosen id against apps, and isMutating is derived from mutationState; both are recomputed on
 * every read. Usage turns its counters into a remaining percentage. AppSlotType is a separate
 * hierarchy whose leaf objects define their own equality, hash and text.
 */
package sk.o2.mojeo2.slots

import com.squareup.moshi.JsonClass
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight

/**
 * Moshi code generation builds the adapter from the primary constructor parameters, so renaming a
 * parameter changes its JSON key.
 */
@JsonClass(generateAdapter = true)
data class AppSlot(
  override val id: SlotId,
  override val name: String,
  override val permissions: List<Slot.Permission>,
  val apps: List<App>,
  val assignedAppId: String?,
  val type: Type,
  val usage: Usage?,
  override val assigned: Boolean,
  override val mutationState: MutationState,
) : Slot() {
  /**
   * Linear scan that returns the first app with a matching id, or null. If ids are duplicated, the
   * earlier app in the list wins.
   */
  fun findAppById(id: String) = apps.find { it.id == id }

  /**
   * Null when assignedAppId is null or names no app in apps. It is computed on each access rather
   * than cached, so copies with other apps stay consistent.
   */
  val assignedApp: App?
    get() = assignedAppId?.let(::findAppById)

  override val isMutating: Boolean
    get() = mutationState.isInFlight

  @JsonClass(generateAdapter = true)
  data class Usage(
    val utilizedFu: Long,
    val remainingFu: Long,
    val initialRolledoverFu: Long,
    val rolledOverFu: Long,
    val totalFu: Long,
  ) {
    // Remaining share in percent (0..100), or -1 when there is nothing to measure against.
    val usagePercentage: Int
      get() {
        // The base is totalFu plus initialRolledoverFu; utilizedFu and rolledOverFu play no part
        // in the percentage.
        val all = (totalFu + initialRolledoverFu)
        // Example: total 800 plus initial 200 gives a base of 1000, and remaining 250 gives 25.
        // Float division followed by toInt truncates, so remaining 1 of base 3 gives 33. Remaining
        // above the base clamps to 100, and negative remaining clamps to 0.
        return if (all <= 0) -1 else (remainingFu.toFloat() / all * 100).toInt().coerceIn(0, 100)
      }
  }

  /**
   * The slot's kind as its callers read it (mapper, stored code, screens): standard, premium,
   * campaign or bonus, the last three with a regular and an unlimited variant. The unlimited ones
   * carry [UnlimitedAppSlotType]. Written from its callers.
   */
  sealed class Type {
    object Standard : Type()

    sealed class Premium : Type() {
      object Regular : Premium()
      object Unlimited : Premium(), UnlimitedAppSlotType
    }

    sealed class Campaign : Type() {
      object Regular : Campaign()
      object Unlimited : Campaign(), UnlimitedAppSlotType
    }

    sealed class Bonus : Type() {
      /**
       * Bonus.Regular is itself sealed, so an exhaustive when over Bonus must cover Standard,
       * Premium and Unlimited.
       */
      sealed class Regular : Bonus() {
        object Standard : Regular()
        object Premium : Regular()
      }
      object Unlimited : Bonus(), UnlimitedAppSlotType
    }
  }

  /**
   * Leaves that override equals treat any instance of their own class as equal and return a fixed
   * hash. Two leaves print "Regular" and two print "Standard", so the text alone does not identify
   * a leaf. The three Serializable objects carry SlotTypeMarker and keep the default equals and
   * toString.
   */
  sealed class AppSlotType {
    object StandardAppSlotType : AppSlotType() {
      /**
       * The is-check lets a second instance of this object class, if one is ever created outside
       * the singleton, compare equal. The constant hash keeps such equal instances consistent in
       * hashed collections.
       */
      override fun equals(other: Any?): Boolean = this === other || other is StandardAppSlotType
      override fun hashCode(): Int = -2117610288
      override fun toString(): String = "Standard"
    }

    sealed class AppSlotCategory : AppSlotType() {
      object RegularCategory : AppSlotCategory() {
        override fun equals(other: Any?): Boolean = this === other || other is RegularCategory
        override fun hashCode(): Int = -950490191
        override fun toString(): String = "Regular"
      }

      object RegularCategorySerializable : AppSlotCategory(), SlotTypeMarker
    }

    sealed class AppSlotKind : AppSlotType() {
      object RegularKind : AppSlotKind() {
        override fun equals(other: Any?): Boolean = this === other || other is RegularKind
        override fun hashCode(): Int = -723767950
        override fun toString(): String = "Regular"
      }

      object RegularKindSerializable : AppSlotKind(), SlotTypeMarker
    }

    sealed class AppSlotTier : AppSlotType() {
      sealed class AppSlotSubscription : AppSlotTier() {
        object PremiumSubscription: AppSlotSubscription() {
          override fun equals(other: Any?): Boolean = this === other || other is PremiumSubscription
          override fun hashCode(): Int = -892284221
          override fun toString(): String = "Premium"
        }

        object StandardSubscription: AppSlotSubscription() {
          override fun equals(other: Any?): Boolean = this === other || other is StandardSubscription
          override fun hashCode(): Int = 703702993
          override fun toString(): String = "Standard"
        }
      }
      object AppSlotTierSerializable : AppSlotTier(), SlotTypeMarker
    }
  }
}
