// The serializer factories used below are published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.services

import android.os.Handler
import android.os.Looper
import config.JsonBuilderAction
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.json.Json
import sk.o2.payment.nativeauthorizer.model.CardPaymentMethod
import sk.o2.serialization.LossyListSerializer
import sk.o2.services.remote.ApiAffectedService
import sk.o2.services.remote.SetMultipleServicesRequest
import sk.o2.stories.ApiBrowserStoryAction
import sk.o2.stories.ApiDeeplinkStoryAction
import sk.o2.stories.ApiGeneralStory
import sk.o2.stories.ApiNboAnswersStoryAction
import sk.o2.stories.ApiNboDetailStoryAction
import sk.o2.stories.ApiNboStory
import sk.o2.stories.ApiNboStoryAction
import sk.o2.stories.ApiStory
import sk.o2.stories.ApiStoryAction
import sk.o2.stories.ApiStoryMediaType
import sk.o2.subscriber.Credit
import sk.o2.subscriber.ExpiredCredit
import sk.o2.subscriber.ValidCredit

// Creates one of several lazily built values (mostly serializers), chosen by index.
@OptIn(InternalSerializationApi::class)
class LazyValueSupplier(@JvmField val index: Int) : () -> Any {

  /**
   * Builds a new value on every call by matching index. The result is typed Any, so a caller must
   * cast it to the type its index produces. Some indices repeat the same expression: 5 and 9, 7,
   * 21 and 22, 15 to 17, and 23 and 24. Any other index, including a negative one, falls through
   * to a Json built from Json.Default.
   */
  override fun invoke(): Any =
      when (index) {
        // The subclass array and the serializer array are paired by position, so Active gets its
        // generated serializer and Inactive gets an object serializer. Reordering one array
        // without the other would attach a serializer to the wrong subclass. The final empty array
        // means there are no class annotations.
        0 ->
            SealedClassSerializer(
                "sk.o2.services.ServiceStatus",
                ServiceStatus::class,
                arrayOf<KClass<out ServiceStatus>>(
                    ServiceStatus.Active::class, ServiceStatus.Inactive::class),
                arrayOf<KSerializer<out ServiceStatus>>(
                    ServiceStatus.Active.serializer(),
                    ObjectSerializer(
                        "sk.o2.services.ServiceStatus.Inactive",
                        ServiceStatus.Inactive,
                        emptyArray())),
                emptyArray())
        // This is the same Inactive object serializer that is nested in index 0, offered on its
        // own.
        1 ->
            ObjectSerializer(
                "sk.o2.services.ServiceStatus.Inactive", ServiceStatus.Inactive, emptyArray())
        // Indices 2 to 4 wrap generated element serializers in ArrayList serializers.
        2 -> ArrayListSerializer(ApiAffectedService.serializer())
        3 -> ArrayListSerializer(SetMultipleServicesRequest.Service.serializer())
        4 -> ArrayListSerializer(SetMultipleServicesRequest.Service.Parameter.serializer())
        5 -> ApiStoryMediaType.serializer()
        6 -> ApiStoryAction.serializer()
        7 -> ArrayListSerializer(StringSerializer)
        // A sealed serializer writes and matches the serial name OPEN_DETAIL as this object's type
        // discriminator, not its class name.
        8 -> ObjectSerializer("OPEN_DETAIL", ApiNboDetailStoryAction, emptyArray())
        9 -> ApiStoryMediaType.serializer()
        10 -> ApiNboStoryAction.serializer()
        // By array position, ApiNboAnswersStoryAction is paired with its generated serializer and
        // ApiNboDetailStoryAction with the OPEN_DETAIL object serializer.
        11 ->
            SealedClassSerializer(
                "sk.o2.stories.ApiNboStoryAction",
                ApiNboStoryAction::class,
                arrayOf<KClass<out ApiNboStoryAction>>(
                    ApiNboAnswersStoryAction::class, ApiNboDetailStoryAction::class),
                arrayOf<KSerializer<out ApiNboStoryAction>>(
                    ApiNboAnswersStoryAction.serializer(),
                    ObjectSerializer("OPEN_DETAIL", ApiNboDetailStoryAction, emptyArray())),
                emptyArray())
        // Only two ApiStory subtypes are registered here, so a discriminator naming any other
        // subtype fails to decode through this serializer.
        12 ->
            SealedClassSerializer(
                "sk.o2.stories.ApiStory",
                ApiStory::class,
                arrayOf<KClass<out ApiStory>>(ApiGeneralStory::class, ApiNboStory::class),
                arrayOf<KSerializer<out ApiStory>>(
                    ApiGeneralStory.serializer(), ApiNboStory.serializer()),
                emptyArray())
        13 ->
            SealedClassSerializer(
                "sk.o2.stories.ApiStoryAction",
                ApiStoryAction::class,
                arrayOf<KClass<out ApiStoryAction>>(
                    ApiBrowserStoryAction::class, ApiDeeplinkStoryAction::class),
                arrayOf<KSerializer<out ApiStoryAction>>(
                    ApiBrowserStoryAction.serializer(), ApiDeeplinkStoryAction.serializer()),
                emptyArray())
        14 -> createSimpleEnumSerializer("sk.o2.stories.ApiStoryMediaType", ApiStoryMediaType.values())
        // Indices 15 to 17 build identical LossyListSerializer instances over the ApiStory
        // serializer.
        15 -> LossyListSerializer(ApiStory.serializer())
        16 -> LossyListSerializer(ApiStory.serializer())
        17 -> LossyListSerializer(ApiStory.serializer())
        // ExpiredCredit is keyed by the serial name expired, which JSON must carry as its
        // discriminator to decode it. ValidCredit uses its generated serializer.
        18 ->
            SealedClassSerializer(
                "sk.o2.subscriber.Credit",
                Credit::class,
                arrayOf<KClass<out Credit>>(ExpiredCredit::class, ValidCredit::class),
                arrayOf<KSerializer<out Credit>>(
                    ObjectSerializer("expired", ExpiredCredit, emptyArray()),
                    ValidCredit.serializer()),
                emptyArray(),
            )
        19 -> ObjectSerializer("expired", ExpiredCredit, emptyArray())
        // Not a serializer. The pattern captures a percent sign, optional digits, a dollar sign
        // and an at sign, for example %1$@ or %$@.
        20 -> Regex("(%\\d*\\\$@)")
        21 -> ArrayListSerializer(StringSerializer)
        22 -> ArrayListSerializer(StringSerializer)
        23 -> ArrayListSerializer(CardPaymentMethod.serializer())
        24 -> ArrayListSerializer(CardPaymentMethod.serializer())
        // The Handler is bound to the main looper, so anything posted through it runs on the main
        // thread whichever thread posts it.
        25 -> Handler(Looper.getMainLooper())
        else -> Json(Json.Default, JsonBuilderAction(7))
      }
}
