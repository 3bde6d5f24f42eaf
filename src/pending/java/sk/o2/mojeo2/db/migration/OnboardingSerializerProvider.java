/*
 * Supplies kotlinx.serialization serializers for single fields of several legacy onboarding and
 * face-reco state classes. Each instance serves one field, chosen by the classId given to the
 * constructor, and nothing is built until invoke runs. The ids group by owning class: 0–1
 * LegacyAfter62OnboardingState, 2–4 LegacyBefore108FaceRecoState, 5–14
 * LegacyBefore108OnboardingState, 15–16 LegacyBefore98FaceRecoState, 17–26
 * LegacyBefore98OnboardingState, 27–28 LegacyFaceRecoState, and every other value
 * LegacyOnboardingState.LegacyDeliveryAndPayment. Each branch reads its owner's Companion into an
 * unused local. It then returns an enum serializer, a companion serializer() result, or an
 * ArrayListSerializer around one of those.
 */
package sk.o2.mojeo2.db.migration;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import sk.o2.facereco.DocumentCountry;
import sk.o2.facereco.FaceRecoState;
import sk.o2.mojeo2.onboarding.BuyOut;
import sk.o2.mojeo2.onboarding.ContractAgreement;
import sk.o2.mojeo2.onboarding.DeliveryAndPayment;
import sk.o2.mojeo2.onboarding.EmailVerificationStatus;
import sk.o2.mojeo2.onboarding.Entrepreneur;
import sk.o2.mojeo2.onboarding.Esim;
import sk.o2.mojeo2.onboarding.OnboardingState;
import sk.o2.mojeo2.onboarding.SimType;

// Lazily supplies the field serializers of the legacy onboarding and face-reco states, chosen by classId.
public final class OnboardingSerializerProvider implements Function0 {
    /**
     * Set once in the constructor, so an instance always answers for the same field, and the same
     * id means the same field across instances.
     */
    public final int classId;

    public OnboardingSerializerProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several ids return the same kind of serializer for different owners: 0, 13 and 25 give
        // SimType; 1, 14 and 26 give Esim; 2, 15 and 27 give the liveness segment list; 3, 16 and
        // 28 give BiometricCheck. They differ only in which Companion is read first.
        switch (this.classId) {
            case 0:
                // Reading the Companion field initializes the owning class if that has not
                // happened yet; the local is never read again. Every branch below starts the same
                // way.
                LegacyAfter62OnboardingState.Companion companion = LegacyAfter62OnboardingState.Companion;
                // The serial name is the fully qualified SimType name, and values() supplies the
                // constants in declaration order.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.SimType", SimType.values());
            case 1:
                LegacyAfter62OnboardingState.Companion companion2 = LegacyAfter62OnboardingState.Companion;
                return Esim.Companion.serializer();
            case 2:
                LegacyBefore108FaceRecoState.Companion companion3 = LegacyBefore108FaceRecoState.Companion;
                // The segment serializer is wrapped in ArrayListSerializer, so this field is
                // handled as a list of segments.
                return new ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.Companion.serializer());
            case 3:
                LegacyBefore108FaceRecoState.Companion companion4 = LegacyBefore108FaceRecoState.Companion;
                return FaceRecoState.BiometricCheck.Companion.serializer();
            case 4:
                LegacyBefore108FaceRecoState.Companion companion5 = LegacyBefore108FaceRecoState.Companion;
                // Only this id returns DocumentCountry; the other face-reco groups have no
                // matching branch.
                return DocumentCountry.Companion.serializer();
            case 5:
                LegacyBefore108OnboardingState.Companion companion6 = LegacyBefore108OnboardingState.Companion;
                return OnboardingState.Origin.Companion.serializer();
            case 6:
                LegacyBefore108OnboardingState.Companion companion7 = LegacyBefore108OnboardingState.Companion;
                // The names array passed to EnumsKt.a is null everywhere except its seventh slot,
                // which holds "DOCUMENT_CAPTURE_INSTRUCTIONS". Every slot of the annotations array
                // is null. Case 18 passes identical arrays.
                return EnumsKt.a("sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint", OnboardingState.Checkpoint.values(), new String[]{null, null, null, null, null, null, "DOCUMENT_CAPTURE_INSTRUCTIONS", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 7:
                LegacyBefore108OnboardingState.Companion companion8 = LegacyBefore108OnboardingState.Companion;
                // TransactionType here, CustomerType in case 9 and EmailVerificationStatus in case
                // 10 all use createSimpleEnumSerializer with the fully qualified class name as the
                // serial name.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values());
            case 8:
                LegacyBefore108OnboardingState.Companion companion9 = LegacyBefore108OnboardingState.Companion;
                // BuyOut, like Entrepreneur in case 11 and Esim in case 14, comes from its
                // companion's serializer() rather than from an enum helper.
                return BuyOut.Companion.serializer();
            case 9:
                LegacyBefore108OnboardingState.Companion companion10 = LegacyBefore108OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.OnboardingState.CustomerType", OnboardingState.CustomerType.values());
            case 10:
                LegacyBefore108OnboardingState.Companion companion11 = LegacyBefore108OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.EmailVerificationStatus", EmailVerificationStatus.values());
            case 11:
                LegacyBefore108OnboardingState.Companion companion12 = LegacyBefore108OnboardingState.Companion;
                return Entrepreneur.Companion.serializer();
            case 12:
                LegacyBefore108OnboardingState.Companion companion13 = LegacyBefore108OnboardingState.Companion;
                // ContractAgreement elements use the generated $serializer object, wrapped as a
                // list; case 24 builds the same serializer for the Before98 owner.
                return new ArrayListSerializer(ContractAgreement.$serializer.INSTANCE);
            case 13:
                LegacyBefore108OnboardingState.Companion companion14 = LegacyBefore108OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.SimType", SimType.values());
            case 14:
                LegacyBefore108OnboardingState.Companion companion15 = LegacyBefore108OnboardingState.Companion;
                return Esim.Companion.serializer();
            case 15:
                // Cases 15 to 26 follow cases 2, 3 and 5 to 14 one for one, returning the same
                // kinds of serializers but reading the Before98 companions. DocumentCountry has no
                // counterpart here.
                LegacyBefore98FaceRecoState.Companion companion16 = LegacyBefore98FaceRecoState.Companion;
                return new ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.Companion.serializer());
            case 16:
                LegacyBefore98FaceRecoState.Companion companion17 = LegacyBefore98FaceRecoState.Companion;
                return FaceRecoState.BiometricCheck.Companion.serializer();
            case 17:
                LegacyBefore98OnboardingState.Companion companion18 = LegacyBefore98OnboardingState.Companion;
                return OnboardingState.Origin.Companion.serializer();
            case 18:
                LegacyBefore98OnboardingState.Companion companion19 = LegacyBefore98OnboardingState.Companion;
                return EnumsKt.a("sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint", OnboardingState.Checkpoint.values(), new String[]{null, null, null, null, null, null, "DOCUMENT_CAPTURE_INSTRUCTIONS", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 19:
                LegacyBefore98OnboardingState.Companion companion20 = LegacyBefore98OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values());
            case 20:
                LegacyBefore98OnboardingState.Companion companion21 = LegacyBefore98OnboardingState.Companion;
                return BuyOut.Companion.serializer();
            case 21:
                LegacyBefore98OnboardingState.Companion companion22 = LegacyBefore98OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.OnboardingState.CustomerType", OnboardingState.CustomerType.values());
            case 22:
                LegacyBefore98OnboardingState.Companion companion23 = LegacyBefore98OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.EmailVerificationStatus", EmailVerificationStatus.values());
            case 23:
                LegacyBefore98OnboardingState.Companion companion24 = LegacyBefore98OnboardingState.Companion;
                return Entrepreneur.Companion.serializer();
            case 24:
                LegacyBefore98OnboardingState.Companion companion25 = LegacyBefore98OnboardingState.Companion;
                return new ArrayListSerializer(ContractAgreement.$serializer.INSTANCE);
            case 25:
                LegacyBefore98OnboardingState.Companion companion26 = LegacyBefore98OnboardingState.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.onboarding.SimType", SimType.values());
            case 26:
                LegacyBefore98OnboardingState.Companion companion27 = LegacyBefore98OnboardingState.Companion;
                return Esim.Companion.serializer();
            case 27:
                // Cases 27 and 28 repeat the liveness list and BiometricCheck serializers for
                // LegacyFaceRecoState.
                LegacyFaceRecoState.Companion companion28 = LegacyFaceRecoState.Companion;
                return new ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.Companion.serializer());
            case 28:
                LegacyFaceRecoState.Companion companion29 = LegacyFaceRecoState.Companion;
                return FaceRecoState.BiometricCheck.Companion.serializer();
            // Any id outside 0 to 28, negatives included, returns the DeliveryMethod list.
            // DeliverySerializerProvider covers the payment and address field lists of the same
            // owner.
            default:
                LegacyOnboardingState.LegacyDeliveryAndPayment.Companion companion30 = LegacyOnboardingState.LegacyDeliveryAndPayment.Companion;
                return new ArrayListSerializer(DeliveryAndPayment.DeliveryMethod.$serializer.INSTANCE);
        }
    }
}
