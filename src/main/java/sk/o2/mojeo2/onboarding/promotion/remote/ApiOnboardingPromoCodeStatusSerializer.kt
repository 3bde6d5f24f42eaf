@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Lazily supplies the enum serializer used for the status field of ApiOnboardingPromoCode.
internal val apiOnboardingPromoCodeStatusSerializer: () -> KSerializer<ApiOnboardingPromoCode.ApiStatus> = {
    createSimpleEnumSerializer(
        "sk.o2.mojeo2.onboarding.promotion.remote.ApiOnboardingPromoCode.ApiStatus",
        ApiOnboardingPromoCode.ApiStatus.values()
    )
}
