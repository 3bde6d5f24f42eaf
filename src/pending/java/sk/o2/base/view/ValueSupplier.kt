/*
 * Builds one value per index. The values are case-insensitive regexes for HTML ordered-list and
 * list-item tags, kotlinx serializers for lists, enums and a sealed class of response and face
 * recognition models, an address review status, and input-checking regexes. The Suppress
 * annotation lets this file call kotlinx.serialization declarations marked internal, such as
 * ArrayListSerializer and createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.view

import android.util.Patterns

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import sk.o2.bffapihelper.BffErrorResponse
import sk.o2.businessmessages.BusinessMessage
import sk.o2.chat.ChatConfig
import sk.o2.config.ConfigurationResponse
import sk.o2.dynamiclink.DynamicLinkResponse
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.SubscriberType
import sk.o2.facereco.documentcapture.DocumentSide
import sk.o2.facereco.documentreview.AddressValidationStatuses
import sk.o2.facereco.documentreview.Pending

/** Creates the value selected by [index]: regexes, serializers and review statuses. */
class ValueSupplier(val index: Int) : () -> Any {
  override fun invoke(): Any {
    // Indexes 26 and 27 share this value, so the statuses object holds the same Pending in all
    // four slots.
    val pending = Pending
    // Any index outside 0–28, including negatives, falls to the else branch: a regex that accepts
    // zero to ten digits.
    return when (index) {
      // Indexes 0–3 match an opening ol tag, a closing ol tag, an opening li tag and a closing li
      // tag, in any letter case. The opening tags may carry attributes.
      0 -> Regex("(?i)<ol[^>]*>")
      1 -> Regex("(?i)</ol>")
      2 -> Regex("(?i)<li[^>]*>")
      3 -> Regex("(?i)</li>")
      4 -> ArrayListSerializer(BffErrorResponse.ValidationResult.serializer())
      5 -> ArrayListSerializer(BffErrorResponse.ErrorParam.serializer())
      // Each simple enum serializer takes a serial name plus the enum's values in declaration
      // order.
      6 -> createSimpleEnumSerializer(
        "sk.o2.businessmessages.BusinessMessage.Action.Type",
        BusinessMessage.Action.Type.values()
      )
      7 -> ArrayListSerializer(StringSerializer)
      // Converts the platform's WEB_URL pattern into a Kotlin Regex.
      8 -> Patterns.WEB_URL.toRegex()
      9 -> ArrayListSerializer(ConfigurationResponse.ApiConfig.NameValue.serializer())
      10 -> ArrayListSerializer(DynamicLinkResponse.UtmParams.serializer())
      11 -> createSimpleEnumSerializer("sk.o2.facereco.DocumentCountry", DocumentCountry.values())
      12 -> createSimpleEnumSerializer("sk.o2.facereco.DocumentType", DocumentType.values())
      13 -> DocumentCountry.serializer()
      14 -> ArrayListSerializer(DocumentType.serializer())
      15 -> ArrayListSerializer(SubscriberType.serializer())
      16 -> ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.serializer())
      17 -> FaceRecoState.BiometricCheck.serializer()
      18 -> DocumentCountry.serializer()
      19 -> DocumentType.serializer()
      // This is the sealed serializer for BiometricCheck. The subclass array and the serializer
      // array must stay in matching order, NotVerified then Verified. The final empty array means
      // no class annotations are given.
      20 -> SealedClassSerializer(
        "sk.o2.facereco.FaceRecoState.BiometricCheck",
        FaceRecoState.BiometricCheck::class,
        arrayOf(
          FaceRecoState.BiometricCheck.NotVerified::class,
          FaceRecoState.BiometricCheck.Verified::class
        ),
        arrayOf(
          FaceRecoState.BiometricCheck.NotVerified.serializer(),
          FaceRecoState.BiometricCheck.Verified.serializer()
        ),
        emptyArray()
      )
      21 -> createSimpleEnumSerializer(
        "sk.o2.facereco.FaceRecoState.BiometricCheck.NotVerified.RepeatStep",
        FaceRecoState.BiometricCheck.NotVerified.RepeatStep.values()
      )
      22 -> createSimpleEnumSerializer(
        "sk.o2.facereco.FaceRecoState.Config.LivenessCheckPathTransition",
        FaceRecoState.Config.LivenessCheckPathTransition.values()
      )
      23 -> createSimpleEnumSerializer(
        "sk.o2.facereco.FaceRecoState.LivenessCheckPathSegment",
        FaceRecoState.LivenessCheckPathSegment.values()
      )
      24 -> createSimpleEnumSerializer("sk.o2.facereco.SubscriberType", SubscriberType.values())
      25 -> createSimpleEnumSerializer("sk.o2.facereco.documentcapture.DocumentSide", DocumentSide.values())
      26 -> pending
      27 -> AddressValidationStatuses(pending, pending, pending, pending)
      // Accepts 2 to 50 characters that contain no digit, tab, line break, vertical tab, form feed
      // or listed punctuation. For example, "ab cd" passes, and "R2" fails on the digit.
      28 -> Regex("^[^\\d\\t\\r\\n\\v\\f!\"#\$%&()*+/:;<=>?@\\[\\\\\\]_{|}~]{2,50}\$")
      else -> Regex("^\\d{0,10}\$")
    }
  }
}
