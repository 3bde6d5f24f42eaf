/*
 * Turns an integer id into an object built on demand. Most results are kotlinx.serialization
 * serializers for lists, enums, sealed classes and singleton objects of the app's models, and two
 * results are dialog controllers. Being a function object, one instance per id can be held and
 * invoked only when its value is needed. Building these serializers calls kotlinx internals
 * directly, so the file opts into the internal API and suppresses visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.mojeo2.evdera

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.evdera.remote.ApiExplanationFeedback
import sk.o2.mojeo2.intro.dashboard.data.ApiIntroData
import sk.o2.mojeo2.intro.dashboard.data.IntroData
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupDialogController
import sk.o2.mojeo2.membergetmember.remote.ApiEligibility
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.text.Texts

/**
 * Lazily creates the serializer (or dialog controller) selected by [id].
 */
class SerializerProvider(val id: Int) : () -> Any {

    /**
     * Every call constructs a fresh value and nothing is cached here, so callers needing a single
     * instance must keep the result. Ids 0 to 28 are matched, and any other id, including a
     * negative one, falls to the else branch.
     */
    override fun invoke(): Any = when (id) {
        0 -> ArrayListSerializer(ApiFinancialDocument.serializer())
        1 -> ArrayListSerializer(ApiPayFinDocument.serializer())
        2 -> ArrayListSerializer(ExplanationFeedBack.serializer())
        3 -> createSimpleEnumSerializer("sk.o2.mojeo2.evdera.PaymentExecution.Action", PaymentExecution.Action.values())
        4 -> createSimpleEnumSerializer("sk.o2.mojeo2.evdera.PaymentExecution.ErrorReason", PaymentExecution.ErrorReason.values())
        5 -> ArrayListSerializer(ApiExplanationFeedback.serializer())
        6 -> ArrayListSerializer(ApiIntroData.HeroBanner.serializer())
        7 -> ArrayListSerializer(ApiIntroData.UniqueSellingPoint.serializer())
        // Ids 8 and 9 build the same kind of serializer, a list of String, as 13 and 14 do for
        // Int, though each call returns a separate instance.
        8 -> ArrayListSerializer(String.serializer())
        9 -> ArrayListSerializer(String.serializer())
        10 -> ArrayListSerializer(IntroData.HeroBanner.serializer())
        11 -> ArrayListSerializer(IntroData.Banner.serializer())
        12 -> createSimpleEnumSerializer("sk.o2.mojeo2.intro.dashboard.data.IntroData.Banner.IconType", IntroData.Banner.IconType.values())
        13 -> ArrayListSerializer(Int.serializer())
        14 -> ArrayListSerializer(Int.serializer())
        15 -> createSimpleEnumSerializer("sk.o2.mojeo2.intro.dashboard.data.IntroData.HeroBanner.Button.Style", IntroData.HeroBanner.Button.Style.values())
        // Unlike most branches this returns a dialog controller, and its two text arguments are
        // fetched through Texts.getText at each invoke.
        16 -> SimpleDialogController(0, 2131165547, Texts.getText(2131887823), Texts.getText(2131887822), null, null, null, 481)
        17 -> DraraTecMissingSetupDialogController(DraraTecSetupStep.FREE_MSISDNS)
        18 -> createSimpleEnumSerializer("sk.o2.mojeo2.membergetmember.remote.ApiEligibility.RejectionReason", ApiEligibility.RejectionReason.values())
        19 -> createSimpleEnumSerializer("sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior", MultiSim.Category.MsisdnBehavior.values())
        20 -> createSimpleEnumSerializer("sk.o2.mojeo2.multisim.MultiSim.SimType", MultiSim.SimType.values())
        // Id 21 returns the serializer generated for EmailStatus, while id 22 assembles the sealed
        // serializer by hand.
        21 -> MultiSim.OrderState.CustomerDetails.EmailStatus.serializer()
        // The subclass array and the serializer array are matched by position. NotVerified pairs
        // with the object serializer named notVerified, and Verified pairs with its generated
        // serializer. Reordering one array without the other would mismatch them.
        22 -> SealedClassSerializer(
            "sk.o2.mojeo2.multisim.MultiSim.OrderState.CustomerDetails.EmailStatus",
            MultiSim.OrderState.CustomerDetails.EmailStatus::class,
            arrayOf(
                MultiSim.OrderState.CustomerDetails.EmailStatus.NotVerified::class,
                MultiSim.OrderState.CustomerDetails.EmailStatus.Verified::class
            ),
            arrayOf(
                ObjectSerializer("notVerified", MultiSim.OrderState.CustomerDetails.EmailStatus.NotVerified, emptyArray()),
                MultiSim.OrderState.CustomerDetails.EmailStatus.Verified.serializer()
            ),
            emptyArray()
        )
        // A separate serializer for the NotVerified object, using the same serial name as inside
        // the sealed serializer of id 22.
        23 -> ObjectSerializer("notVerified", MultiSim.OrderState.CustomerDetails.EmailStatus.NotVerified, emptyArray())
        24 -> MultiSim.OrderState.Delivery.Method.serializer()
        // Uses the same positional pairing for three delivery methods. ByCourier gets its
        // generated serializer, and the two singletons get object serializers named storePickup
        // and withoutDelivery.
        25 -> SealedClassSerializer(
            "sk.o2.mojeo2.multisim.MultiSim.OrderState.Delivery.Method",
            MultiSim.OrderState.Delivery.Method::class,
            arrayOf(
                MultiSim.OrderState.Delivery.Method.ByCourier::class,
                MultiSim.OrderState.Delivery.Method.StorePickup::class,
                MultiSim.OrderState.Delivery.Method.WithoutDelivery::class
            ),
            arrayOf(
                MultiSim.OrderState.Delivery.Method.ByCourier.serializer(),
                ObjectSerializer("storePickup", MultiSim.OrderState.Delivery.Method.StorePickup, emptyArray()),
                ObjectSerializer("withoutDelivery", MultiSim.OrderState.Delivery.Method.WithoutDelivery, emptyArray())
            ),
            emptyArray()
        )
        26 -> ObjectSerializer("storePickup", MultiSim.OrderState.Delivery.Method.StorePickup, emptyArray())
        27 -> ObjectSerializer("withoutDelivery", MultiSim.OrderState.Delivery.Method.WithoutDelivery, emptyArray())
        28 -> MultiSim.Slot.Status.serializer()
        else -> createSimpleEnumSerializer("sk.o2.mojeo2.multisim.MultiSim.Slot.Substatus", MultiSim.Slot.Substatus.values())
    }
}
