/*
 * Hands out kotlinx.serialization serializers for the remote API models, one for each integer kind
 * chosen when the provider is constructed. Each invoke runs a single switch on kind and returns
 * one of three things: a companion serializer() result, an ArrayListSerializer wrapping an element
 * serializer, or an enum serializer built from a qualified name and the enum's values(). Kind
 * numbering is local to this class. RemoteEnumSerializerProvider uses 0 for ApiStatus.Result,
 * while here 28 gives ApiStatus.Status and the default gives ApiStatus.Result. The only state kept
 * is kind, and each ArrayListSerializer is created anew per call.
 */
package sk.o2.facereco.remote;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import sk.o2.facereco.FaceRecoState;
import sk.o2.facereco.SubscriberType;
import sk.o2.facereco.documentcapture.DocumentSide;

public final class RemoteSerializerProvider implements Function0 {
    // Selects which serializer this provider builds
    public final int kind;

    /**
     * Kind is stored as given, with no range check. A value outside 0 to 28, negatives included,
     * is not rejected and resolves to the default ApiStatus.Result serializer.
     */
    public RemoteSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several kinds return equivalent serializers. For example, 14, 21 and 26 each give a list
        // of strings, and 12 and 25 both give the DocumentSide companion serializer.
        switch (this.kind) {
            case 0:
                ApiEligibleDocumentsResponse.Companion companion = ApiEligibleDocumentsResponse.Companion;
                // Element serializer for a list of ApiEligibleDocument entries. Decoding yields an
                // ArrayList, so element order and duplicates are kept.
                return new ArrayListSerializer(ApiEligibleDocument.Companion.serializer());
            case 1:
                ApiBiometricCheckResponse.Companion companion2 = ApiBiometricCheckResponse.Companion;
                return ApiBiometricCheckResponse.Status.Companion.serializer();
            case 2:
                // The fully qualified name string becomes the enum descriptor's serial name.
                // Renaming or moving the enum class leaves this literal, and so the serial name,
                // unchanged unless it is edited by hand.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiBiometricCheckResponse.Status", ApiBiometricCheckResponse.Status.values());
            case 3:
                ApiConfig.Companion companion3 = ApiConfig.Companion;
                return new ArrayListSerializer(ApiConfig.Param.Companion.serializer());
            case 4:
                ApiDocumentConfirmRequest.Field.Companion companion4 = ApiDocumentConfirmRequest.Field.Companion;
                return new ArrayListSerializer(ApiDocumentConfirmRequest.Field.Line.Companion.serializer());
            case 5:
                ApiDocumentConfirmResponse.Companion companion5 = ApiDocumentConfirmResponse.Companion;
                return ApiDocumentConfirmResponse.Status.Companion.serializer();
            case 6:
                ApiDocumentConfirmResponse.Companion companion6 = ApiDocumentConfirmResponse.Companion;
                return new ArrayListSerializer(ApiDocumentConfirmResponse.Validation.Companion.serializer());
            case 7:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiDocumentConfirmResponse.Status", ApiDocumentConfirmResponse.Status.values());
            case 8:
                ApiDocumentDataValidationResponse.Companion companion7 = ApiDocumentDataValidationResponse.Companion;
                return ApiDocumentDataValidationResponse.Status.Companion.serializer();
            case 9:
                ApiDocumentDataValidationResponse.Companion companion8 = ApiDocumentDataValidationResponse.Companion;
                return new ArrayListSerializer(ApiDocumentDataValidationResponse.Register.Companion.serializer());
            case 10:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiDocumentDataValidationResponse.Status", ApiDocumentDataValidationResponse.Status.values());
            case 11:
                ApiDocumentReviewResponse.Companion companion9 = ApiDocumentReviewResponse.Companion;
                return new ArrayListSerializer(ApiDocumentReviewResponse.DocumentImage.Companion.serializer());
            case 12:
                ApiDocumentReviewResponse.DocumentImage.Companion companion10 = ApiDocumentReviewResponse.DocumentImage.Companion;
                return DocumentSide.Companion.serializer();
            case 13:
                ApiDocumentReviewResponse.Field.Companion companion11 = ApiDocumentReviewResponse.Field.Companion;
                return new ArrayListSerializer(ApiDocumentReviewResponse.Field.Line.Companion.serializer());
            case 14:
                ApiEligibleDocument.Companion companion12 = ApiEligibleDocument.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                ApiEligibleDocument.Companion companion13 = ApiEligibleDocument.Companion;
                return new ArrayListSerializer(SubscriberType.Companion.serializer());
            case 16:
                ApiFaceDetectionResponse.Companion companion14 = ApiFaceDetectionResponse.Companion;
                return ApiFaceDetectionResponse.Status.Companion.serializer();
            case 17:
                // The names array runs parallel to values(). The first constant is encoded and
                // decoded as FACE_CONFIRMED, while null entries keep the constant's own name. The
                // annotation array is parallel too and holds only nulls. Adding or reordering
                // constants means both arrays must be updated to match by position.
                return EnumsKt.createMarkedEnumSerializer("sk.o2.facereco.remote.ApiFaceDetectionResponse.Status", ApiFaceDetectionResponse.Status.values(), new String[]{"FACE_CONFIRMED", null, null, null}, new Annotation[][]{null, null, null, null});
            case 18:
                ApiLivenessCheckPathResponse.Companion companion15 = ApiLivenessCheckPathResponse.Companion;
                return ApiLivenessCheckPathResponse.Status.Companion.serializer();
            case 19:
                ApiLivenessCheckPathResponse.Companion companion16 = ApiLivenessCheckPathResponse.Companion;
                // The element serializer comes from FaceRecoState.LivenessCheckPathSegment,
                // outside the remote package, so that class's serializer governs each list entry
                // here.
                return new ArrayListSerializer(FaceRecoState.LivenessCheckPathSegment.Companion.serializer());
            case 20:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiLivenessCheckPathResponse.Status", ApiLivenessCheckPathResponse.Status.values());
            case 21:
                ApiLivenessCheckRequest.Companion companion17 = ApiLivenessCheckRequest.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                ApiLivenessCheckResponse.Companion companion18 = ApiLivenessCheckResponse.Companion;
                return ApiLivenessCheckResponse.Status.Companion.serializer();
            case 23:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiLivenessCheckResponse.Status", ApiLivenessCheckResponse.Status.values());
            case 24:
                ApiProcessDocumentResponse.Companion companion19 = ApiProcessDocumentResponse.Companion;
                return ApiProcessDocumentResponse.Status.Companion.serializer();
            case 25:
                ApiProcessDocumentResponse.Companion companion20 = ApiProcessDocumentResponse.Companion;
                return DocumentSide.Companion.serializer();
            case 26:
                ApiProcessDocumentResponse.Companion companion21 = ApiProcessDocumentResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiProcessDocumentResponse.Status", ApiProcessDocumentResponse.Status.values());
            case 28:
                ApiStatus.Companion companion22 = ApiStatus.Companion;
                // Kind 28 gives ApiStatus.Status. The default, reached by 29 and by any other
                // unmatched value, gives ApiStatus.Result.
                return ApiStatus.Status.Companion.serializer();
            default:
                ApiStatus.Companion companion23 = ApiStatus.Companion;
                return ApiStatus.Result.Companion.serializer();
        }
    }
}
