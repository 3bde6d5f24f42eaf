// The enum serializer factory is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.membergetmember.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Supplies the enum serializer for ApiEligibility.RejectionReason.
internal object ApiEligibilityChildSerializers1 : () -> KSerializer<ApiEligibility.RejectionReason> {
  /**
   * The serial name is a string literal, not taken from the class. If the enum is renamed or
   * moved, this string must change with it. The serializer handles exactly the constants that
   * values() returns.
   */
  public override fun invoke(): KSerializer<ApiEligibility.RejectionReason> {
    return createSimpleEnumSerializer(
      "sk.o2.mojeo2.membergetmember.remote.ApiEligibility.RejectionReason",
      ApiEligibility.RejectionReason.values(),
    )
  }
}
