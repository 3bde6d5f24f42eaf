/*
 * Maps an integer id to a serializer or a compiled Regex, built only when invoke runs. Each call
 * builds a fresh instance, and nothing here caches it. The file-level suppression and opt-in let
 * the code call kotlinx.serialization's internal factories directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package sk.o2.productcatalogue

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import sk.o2.promocodes.remote.ApiPromoCodeWrapper
import sk.o2.push.logger.ApiLogMessage
import sk.o2.push.router.ApiPushMessage
import sk.o2.services.ServiceParameter

// Lazily built serializers and validation patterns; [id] selects which one is created.
class ProductCatalogueLazyInitializer(val id: Int) : () -> Any {
    /**
     * Any id outside 0..28 falls to the else branch, so both 29 and -1 yield the ValidationType
     * enum serializer. Callers must cast the Any result to the type their id produces.
     */
    override fun invoke(): Any = when (id) {
        0 -> ArrayListSerializer(ApiProductOptions.serializer())
        1 -> ArrayListSerializer(ApiTariffDetails.UniqueSellingPoint.serializer())
        // The two subclass arrays are paired by position, so their orders must match. The trailing
        // empty array adds no class annotations.
        2 -> SealedClassSerializer(
            "sk.o2.productcatalogue.ApiTariffDetails",
            ApiTariffDetails::class,
            arrayOf(ApiFullTariffDetails::class, ApiSimpleTariffDetails::class),
            arrayOf(ApiFullTariffDetails.serializer(), ApiSimpleTariffDetails.serializer()),
            emptyArray()
        )
        3 -> ArrayListSerializer(StringSerializer)
        // Matches the whole input of 5 to 15 uppercase letters or digits: ABC12 passes, but abc12
        // and ABCD do not.
        4 -> Regex("(^[A-Z0-9]{5,15}\$)")
        5 -> ArrayListSerializer(ApiPromoCodeWrapper.serializer())
        // Serial names map by position onto Type.values(), so the first constant is written as
        // "info" and the second as "warning". The null arrays add no per-entry or class
        // annotations.
        6 -> createAnnotatedEnumSerializer(
            "sk.o2.push.logger.ApiLogMessage.Type",
            ApiLogMessage.Type.values(),
            arrayOf("info", "warning"),
            arrayOf(null, null), null
        )
        7 -> ArrayListSerializer(ApiPushMessage.Action.serializer())
        8 -> Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+")
        9 -> Regex("63400950[016789]\\d{9}\$")
        10 -> Regex("^[0-9A-Z]{15,34}\$")
        11 -> Regex("^[^\\t\\r\\n\\v\\f]{2,100}\$")
        12 -> Regex("^\\d{6}|\\d{8}\$")
        13 -> Regex("^\\d{9,10}\$")
        14 -> Regex("^(sk|SK)(\\d{9,10})\$")
        15 -> Regex("^[\\p{L}\\p{Nl}\\p{Nd} .,()\\-\'/]{2,55}\$")
        16 -> Regex("^[\\p{L}\\p{Nl}\\p{Nd} .,()\\-\'/]{2,55}\$")
        // The lookaheads cap the input at 20 characters and reject a second hyphen, a second dot
        // or a third slash. The body must start with digits: 12/3A passes.
        17 -> Regex("^(?=.{1,20}\$)(?!.*-.*-.*)(?!.*\\..*\\..*)(?!.*/.*/.*/.*)(?:\\d+(?:[ ]?[-/.]?[ ]?[a-zA-Z\\d]+)*)\$")
        18 -> Regex("^[\\p{L}0-9.,()\\-\' ]{2,40}\$")
        // Five digits, either together or split 3+2 by one space, as in 81101 or 811 01.
        19 -> Regex("^(\\d{5}|\\d{3}[ ]\\d{2})\$")
        20 -> Regex("^[\\da-zA-Z]{1}[\\da-zA-Z- \\/]{0,6}[\\da-zA-Z]{1,4}\$")
        // Two digits, then a month of 01-12 or 51-62 from [05][1-9] and [16][0-2], a day of 01-31,
        // an optional slash, three digits and an optional final digit or A.
        21 -> Regex("(^\\d{2}([05][1-9]|[16][0-2])(0[1-9]|[1-2]\\d|3[01])\\/?\\d{3}[\\dA]?\$)")
        22 -> Regex("(^(\\d{2}|0\\d|\\d)\\.?(\\d{2}|0\\d|\\d)\\.?(\\d{4})\$)")
        23 -> Regex("[0-9]{4}")
        24 -> Regex("[6-9]|[1-2][0-9]|30")
        // Only the leading prefix is checked, and the rest may be any mix of digits, commas and
        // asterisks.
        25 -> Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9,*]*\$")
        26 -> Regex("^(5[06789]|6)[0-9,*]*\$")
        27 -> Regex("^4[0-9,*]*\$")
        28 -> createSimpleEnumSerializer("sk.o2.services.ServiceParameter.Type", ServiceParameter.Type.values())
        else -> createSimpleEnumSerializer(
            "sk.o2.services.ServiceParameter.ValidationType",
            ServiceParameter.ValidationType.values()
        )
    }
}
