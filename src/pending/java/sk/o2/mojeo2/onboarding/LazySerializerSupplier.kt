// The serializers built here come from kotlinx.serialization's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.onboarding

import java.text.Collator
import java.util.Locale

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
import sk.o2.mojeo2.onboarding.documenttypeselection.CountryComparatorCompareByDescending
import sk.o2.mojeo2.onboarding.documenttypeselection.CountryComparatorThenBy
import sk.o2.mojeo2.onboarding.documenttypeselection.countryComparatorLazy
import sk.o2.mojeo2.onboarding.domain.remote.ApiCheckoutPriceSummary
import sk.o2.mojeo2.onboarding.domain.remote.Attachment
import sk.o2.mojeo2.onboarding.domain.remote.AttachmentUploadResponse
import sk.o2.mojeo2.onboarding.domain.remote.BuyOutsResponse
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutSummaryResponse
import sk.o2.mojeo2.onboarding.domain.remote.CompleteTaskRequest
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCheckoutSummaryRequest
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCustomerInfoRequest
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmSummaryRequest
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryAndPaymentMethodsResponse
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethodType
import sk.o2.mojeo2.onboarding.domain.remote.EmptyRequest
import sk.o2.mojeo2.onboarding.domain.remote.EntrepreneurCustomerInfo
import sk.o2.mojeo2.onboarding.domain.remote.File
import sk.o2.mojeo2.onboarding.domain.remote.PaymentMethodType
import sk.o2.tariff.TariffIdSerializer

/**
 * Builds, on demand, either a kotlinx.serialization serializer or a country comparator for the
 * onboarding state and its remote request and response models, chosen by the index fixed at
 * construction. Each call to invoke runs one branch of a single when and constructs a new object,
 * and nothing is cached here. The result is typed Any, so the caller must cast it to the type that
 * belongs with the index it passed. In each branch an object or companion is the let receiver, the
 * block body does not use it, and the block returns the value built inside.
 */
class LazySerializerSupplier(@JvmField val index: Int) : () -> Any {
    /**
     * Indices 0 through 28 each select a fixed branch. Any other value, negative or 29 and above,
     * falls to the else branch: index 99, for example, returns a list serializer of Attachment.
     */
    override fun invoke(): Any = when (index) {
        0 -> OnboardingState.Companion.let {
            ArrayListSerializer(ContractAgreement.serializer())
        }
        1 -> OnboardingState.Companion.let {
            // The serial name becomes the descriptor's name and the entries come from
            // SimType.values(), so adding or renaming a SimType constant changes what this
            // serializer accepts.
            createSimpleEnumSerializer(
                    "sk.o2.mojeo2.onboarding.SimType", SimType.values()
            )
        }
        2 -> OnboardingState.Companion.let {
            Esim.Companion.serializer()
        }
        3 -> OnboardingState.Origin.Companion.let {
            // The subclass array and the serializer array are paired by position: Intro with the
            // object serializer named "intro", then Prospect and Subscriber with their own
            // serializer(). Reordering one array without the other mismatches classes and
            // serializers. The final empty array means no class annotations.
            SealedClassSerializer("sk.o2.mojeo2.onboarding.OnboardingState.Origin", OnboardingState.Origin::class, arrayOf(OnboardingState.Origin.Intro::class, OnboardingState.Origin.User.Prospect::class, OnboardingState.Origin.User.Subscriber::class), arrayOf(ObjectSerializer("intro", OnboardingState.Origin.Intro, emptyArray()), OnboardingState.Origin.User.Prospect.serializer(), OnboardingState.Origin.User.Subscriber.serializer()), emptyArray())
        }
        4 -> OnboardingState.Origin.Intro.let {
            // Uses the same "intro" serial name as the Intro entry inside index 3, so the
            // standalone and polymorphic forms name the object alike.
            ObjectSerializer("intro", OnboardingState.Origin.Intro, emptyArray())
        }
        5 -> OnboardingState.Origin.User.Companion.let {
            // Covers only the User part of the Origin hierarchy, so its two pairs match the last
            // two pairs of index 3.
            SealedClassSerializer("sk.o2.mojeo2.onboarding.OnboardingState.Origin.User", OnboardingState.Origin.User::class, arrayOf(OnboardingState.Origin.User.Prospect::class, OnboardingState.Origin.User.Subscriber::class), arrayOf(OnboardingState.Origin.User.Prospect.serializer(), OnboardingState.Origin.User.Subscriber.serializer()), emptyArray())
        }
        6 -> OnboardingState.Promo.Companion.let {
            // Each tariff id in the list is encoded by TariffIdSerializer, not by a serializer()
            // call.
            ArrayListSerializer(TariffIdSerializer)
        }
        7 -> OnboardingState.Promo.Companion.let {
            createSimpleEnumSerializer(
                    "sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values()
            )
        }
        8 -> OnboardingState.Tariff.Companion.let {
            createSimpleEnumSerializer(
                    "sk.o2.mojeo2.onboarding.OnboardingState.Tariff.Type", OnboardingState.Tariff.Type.values()
            )
        }
        9 -> OnboardingState.Tariff.Companion.let {
            createSimpleEnumSerializer(
                    "sk.o2.mojeo2.onboarding.OnboardingState.Tariff.GroupId", OnboardingState.Tariff.GroupId.values()
            )
        }
        10 -> OnboardingOrigin.Companion.let {
            // Unlike index 3, both Intro and Prospect here go through ObjectSerializer with fully
            // qualified serial names, and only Subscriber uses its own serializer().
            SealedClassSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin", OnboardingOrigin::class, arrayOf(OnboardingOrigin.Intro::class, OnboardingOrigin.User.Prospect::class, OnboardingOrigin.User.Subscriber::class), arrayOf(ObjectSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.Intro", OnboardingOrigin.Intro, emptyArray()), ObjectSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.User.Prospect", OnboardingOrigin.User.Prospect, emptyArray()), OnboardingOrigin.User.Subscriber.serializer()), emptyArray())
        }
        11 -> OnboardingOrigin.Intro.let {
            ObjectSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.Intro", OnboardingOrigin.Intro, emptyArray())
        }
        12 -> OnboardingOrigin.User.Companion.let {
            // Same pairing as the User part of index 10, with Prospect again serialized as an
            // object.
            SealedClassSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.User", OnboardingOrigin.User::class, arrayOf(OnboardingOrigin.User.Prospect::class, OnboardingOrigin.User.Subscriber::class), arrayOf(ObjectSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.User.Prospect", OnboardingOrigin.User.Prospect, emptyArray()), OnboardingOrigin.User.Subscriber.serializer()), emptyArray())
        }
        13 -> OnboardingOrigin.User.Prospect.let {
            ObjectSerializer("sk.o2.mojeo2.onboarding.auth.OnboardingOrigin.User.Prospect", OnboardingOrigin.User.Prospect, emptyArray())
        }
        // Country comparator: descending by the primary key, then by name using the default locale's collator
        14 -> countryComparatorLazy.let {
            // The value for this index is this comparator object, not a serializer. The collator
            // is taken for the default locale when invoke runs, so a locale change is seen only by
            // later calls.
            CountryComparatorThenBy(CountryComparatorCompareByDescending(), Collator.getInstance(Locale.getDefault()))
        }
        15 -> ApiCheckoutPriceSummary.Companion.let {
            ArrayListSerializer(ApiCheckoutPriceSummary.DepositItem.serializer())
        }
        16 -> Attachment.Companion.let {
            ArrayListSerializer(File.serializer())
        }
        17 -> AttachmentUploadResponse.Companion.let {
            // Uses the same element serializer as index 16, so both indices give a list of File.
            ArrayListSerializer(File.serializer())
        }
        18 -> BuyOutsResponse.Companion.let {
            ArrayListSerializer(BuyOutsResponse.BuyOut.serializer())
        }
        19 -> CheckoutSummaryResponse.Companion.let {
            ArrayListSerializer(CheckoutSummaryResponse.Promo.serializer())
        }
        20 -> CheckoutSummaryResponse.Summary.Companion.let {
            ArrayListSerializer(CheckoutSummaryResponse.Summary.Consent.serializer())
        }
        21 -> CompleteTaskRequest.Companion.let {
            ArrayListSerializer(CompleteTaskRequest.Attribute.serializer())
        }
        22 -> ConfirmCheckoutSummaryRequest.Companion.let {
            ArrayListSerializer(ConfirmCheckoutSummaryRequest.Consent.serializer())
        }
        23 -> ConfirmCustomerInfoRequest.CustomerInfo.Contact.Companion.let {
            ArrayListSerializer(Attachment.serializer())
        }
        24 -> ConfirmSummaryRequest.Companion.let {
            // Indices 24 and 25 build the same ReferencePerson object serializer and differ only
            // in the let receiver.
            ObjectSerializer("sk.o2.mojeo2.onboarding.domain.remote.ConfirmSummaryRequest.ReferencePerson", ConfirmSummaryRequest.ReferencePerson, emptyArray())
        }
        25 -> ConfirmSummaryRequest.ReferencePerson.let {
            ObjectSerializer("sk.o2.mojeo2.onboarding.domain.remote.ConfirmSummaryRequest.ReferencePerson", ConfirmSummaryRequest.ReferencePerson, emptyArray())
        }
        26 -> DeliveryAndPaymentMethodsResponse.Companion.let {
            ArrayListSerializer(DeliveryMethodType.serializer())
        }
        27 -> DeliveryAndPaymentMethodsResponse.Companion.let {
            // Pairs with index 26 for the same response: one list holds delivery method types,
            // this one payment method types.
            ArrayListSerializer(PaymentMethodType.serializer())
        }
        28 -> EmptyRequest.let {
            // EmptyRequest is an object, so it is encoded through ObjectSerializer with an empty
            // annotation array.
            ObjectSerializer("sk.o2.mojeo2.onboarding.domain.remote.EmptyRequest", EmptyRequest, emptyArray())
        }
        else -> EntrepreneurCustomerInfo.Companion.let {
            // Gives the same kind of list-of-Attachment serializer as index 23.
            ArrayListSerializer(Attachment.serializer())
        }
    }
}
