/*
 * Supplies the kotlinx.serialization enum serializer for ApiEmailVerificationStatus through one
 * shared zero-argument function object, and the file-wide suppression lets it call the library's
 * internal createMarkedEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.onboarding.emailverification.data.remote

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Lazily builds the enum serializer for ApiEmailVerificationStatus.
internal class ApiEmailVerificationStatusDescriptorLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {
  /**
   * Serial names and annotation slots pair with values() by position, so the four names and four
   * nulls must follow the enum's declaration order.
   */
  public override fun invoke(): Any = createMarkedEnumSerializer(
      "sk.o2.mojeo2.onboarding.emailverification.data.remote.ApiEmailVerificationStatus",
      ApiEmailVerificationStatus.values(),
      arrayOf("VERIFIED", "NOT_VERIFIED", "BLANK_EMAIL", "VERIFIED_INTERNALLY"),
      arrayOf<Array<Annotation>?>(null, null, null, null))

  public companion object {
    // Arity 0 matches the Function0 contract that invoke() fulfils.
    public val instance: ApiEmailVerificationStatusDescriptorLambda = ApiEmailVerificationStatusDescriptorLambda(0)
  }
}
