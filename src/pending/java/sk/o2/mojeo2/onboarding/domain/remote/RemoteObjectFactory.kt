// The kotlinx.serialization factories used below are published but internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.onboarding.domain.remote

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createWithIcon
import sk.o2.mojeo2.onboarding.emailverification.data.remote.ApiEmailVerificationStatus
import sk.o2.mojeo2.onboarding.promotion.remote.ApiDosPromotion
import sk.o2.mojeo2.onboarding.promotion.remote.ApiOnboardingPromoCode
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.ratedevents.data.ApiRatedEvent
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogController
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.payment.model.ApiPaymentMethod

/** Creates the object selected by [index], mostly serializers and dialog controllers. */
class RemoteObjectFactory(val index: Int) : () -> Any {

    /**
     * Each call re-evaluates the branch for the fixed index, so constructor branches return a new
     * instance every time. The result is typed Any, so callers must cast it to the type that
     * branch builds; a mismatched cast fails at runtime with ClassCastException. Any index outside
     * 0..28, including a negative one, falls to the else branch.
     */
    override fun invoke(): Any = when (index) {
        // ArrayListSerializer turns an element serializer into a serializer for a whole list, so a
        // JSON array of agreements decodes to a List and an empty array gives an empty list. Index
        // 1 builds the same kind of serializer.
        0 -> ArrayListSerializer(ApiContractAgreement.serializer())
        1 -> ArrayListSerializer(ApiContractAgreement.serializer())
        // Serial names and annotation slots pair with values() by position, so reordering the enum
        // constants without reordering the names array would map JSON strings to the wrong
        // constants; the four null entries mean no constant carries extra annotations.
        2 -> createAnnotatedEnumSerializer(
            "sk.o2.mojeo2.onboarding.emailverification.data.remote.ApiEmailVerificationStatus",
            ApiEmailVerificationStatus.values(),
            arrayOf<String?>("VERIFIED", "NOT_VERIFIED", "BLANK_EMAIL", "VERIFIED_INTERNALLY"),
            arrayOf<Array<Annotation>?>(null, null, null, null)
        )
        // Indices 3 and 4 return the same serializer call.
        3 -> ApiEmailVerificationStatus.serializer()
        4 -> ApiEmailVerificationStatus.serializer()
        // Only title and text are named here, so the controller's other parameters keep their
        // defaults.
        5 -> SimpleDialogController<Any>(title = 2131887359, text = 2131887358)
        // Indices 6, 8 and 9 all build a serializer for a list of plain strings.
        6 -> ArrayListSerializer(String.serializer())
        7 -> ArrayListSerializer(ApiDosPromotion.serializer())
        8 -> ArrayListSerializer(String.serializer())
        9 -> ArrayListSerializer(String.serializer())
        // The simple enum serializer uses each constant's own name as its serial name.
        10 -> createSimpleEnumSerializer(
            "sk.o2.mojeo2.onboarding.promotion.remote.ApiOnboardingPromoCode.ApiStatus",
            ApiOnboardingPromoCode.ApiStatus.values()
        )
        11 -> ArrayListSerializer(sk.o2.mojeo2.onboarding.promotion.remote.CompleteTaskRequest.Attribute.serializer())
        // Creates a new Compose MutableState<Boolean> that starts at false, so every call yields
        // independent state.
        12 -> mutableStateOf(false)
        13 -> ArrayListSerializer(ApiPaymentMethod.Param.serializer())
        // All five arguments are positional, so their order must follow the constructor's
        // parameter order; the last one is explicitly null.
        14 -> SimpleDialogController<Any>(1, 2131165444, 2131888043, 2131888042, null)
        // Yields the number of PromotionItemsTab constants, boxed as Any; index 21 returns the
        // same count.
        15 -> PromotionItemsTab.entries.size
        16 -> createSimpleEnumSerializer(
            "sk.o2.mojeo2.promotion.Promotion.Background.Type",
            Promotion.Background.Type.values()
        )

        // The subclass array and the serializer array are matched by position, so both must list
        // the same classes in the same order. This base covers eight subclasses: the two
        // ActivateService ones, Competition and the five Redirect ones, which is the union of
        // indices 18 and 19 plus Competition.
        17 -> SealedClassSerializer<PromotionItem.Action>(
            "sk.o2.mojeo2.promotion.PromotionItem.Action",
            PromotionItem.Action::class,
            arrayOf(
                PromotionItem.Action.ActivateService.Direct::class,
                PromotionItem.Action.ActivateService.Standard::class,
                PromotionItem.Action.Competition::class,
                PromotionItem.Action.Redirect.HwCoupon::class,
                PromotionItem.Action.Redirect.HwDiscountAbs::class,
                PromotionItem.Action.Redirect.HwDiscountDynamic::class,
                PromotionItem.Action.Redirect.HwDiscountPercentage::class,
                PromotionItem.Action.Redirect.Link::class
            ),
            arrayOf(
                PromotionItem.Action.ActivateService.Direct.serializer(),
                PromotionItem.Action.ActivateService.Standard.serializer(),
                PromotionItem.Action.Competition.serializer(),
                PromotionItem.Action.Redirect.HwCoupon.serializer(),
                PromotionItem.Action.Redirect.HwDiscountAbs.serializer(),
                PromotionItem.Action.Redirect.HwDiscountDynamic.serializer(),
                PromotionItem.Action.Redirect.HwDiscountPercentage.serializer(),
                PromotionItem.Action.Redirect.Link.serializer()
            ),
            emptyArray<Annotation>()
        )
        // Narrower polymorphic serializer limited to the two ActivateService subclasses, for
        // values typed as that intermediate sealed type.
        18 -> SealedClassSerializer<PromotionItem.Action.ActivateService>(
            "sk.o2.mojeo2.promotion.PromotionItem.Action.ActivateService",
            PromotionItem.Action.ActivateService::class,
            arrayOf(
                PromotionItem.Action.ActivateService.Direct::class,
                PromotionItem.Action.ActivateService.Standard::class
            ),
            arrayOf(
                PromotionItem.Action.ActivateService.Direct.serializer(),
                PromotionItem.Action.ActivateService.Standard.serializer()
            ),
            emptyArray<Annotation>()
        )
        // Same idea for the five Redirect subclasses, with the classes and serializers again in
        // matching order.
        19 -> SealedClassSerializer<PromotionItem.Action.Redirect>(
            "sk.o2.mojeo2.promotion.PromotionItem.Action.Redirect",
            PromotionItem.Action.Redirect::class,
            arrayOf(
                PromotionItem.Action.Redirect.HwCoupon::class,
                PromotionItem.Action.Redirect.HwDiscountAbs::class,
                PromotionItem.Action.Redirect.HwDiscountDynamic::class,
                PromotionItem.Action.Redirect.HwDiscountPercentage::class,
                PromotionItem.Action.Redirect.Link::class
            ),
            arrayOf(
                PromotionItem.Action.Redirect.HwCoupon.serializer(),
                PromotionItem.Action.Redirect.HwDiscountAbs.serializer(),
                PromotionItem.Action.Redirect.HwDiscountDynamic.serializer(),
                PromotionItem.Action.Redirect.HwDiscountPercentage.serializer(),
                PromotionItem.Action.Redirect.Link.serializer()
            ),
            emptyArray<Annotation>()
        )
        // Covers the five Code subclasses, paired by position with their serializers.
        20 -> SealedClassSerializer<PromotionItem.Code>(
            "sk.o2.mojeo2.promotion.PromotionItem.Code",
            PromotionItem.Code::class,
            arrayOf(
                PromotionItem.Code.EAN::class,
                PromotionItem.Code.Hidden::class,
                PromotionItem.Code.Picture::class,
                PromotionItem.Code.QR::class,
                PromotionItem.Code.Text::class
            ),
            arrayOf(
                PromotionItem.Code.EAN.serializer(),
                PromotionItem.Code.Hidden.serializer(),
                PromotionItem.Code.Picture.serializer(),
                PromotionItem.Code.QR.serializer(),
                PromotionItem.Code.Text.serializer()
            ),
            emptyArray<Annotation>()
        )

        21 -> PromotionItemsTab.entries.size
        22 -> ArrayListSerializer(ApiRatedEvent.serializer())
        // Matches one or more characters from the Unicode Combining Diacritical Marks block, for
        // example the U+0301 accent that NFD decomposition splits off from "é".
        23 -> Regex("\\p{InCombiningDiacriticalMarks}+")
        24 -> createWithIcon(0, 2131886669, 11)

        // Indices 25 and 27 share the same title argument but pass different text.
        25 -> SimpleDialogController<Any>(title = 2131888639, text = 2131888658)
        26 -> SimpleDialogController<Any>(title = 2131888610, text = 2131888609)
        27 -> SimpleDialogController<Any>(title = 2131888639, text = 2131888665)
        // Built with no arguments, unlike the SimpleDialogController branches.
        28 -> SuccessServiceDialogController()
        else -> createSimpleEnumSerializer(
            "sk.o2.mojeo2.subscription.SubscriptionSubClass",
            SubscriptionSubClass.values()
        )
    }

}
