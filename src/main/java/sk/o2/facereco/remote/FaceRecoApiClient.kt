package sk.o2.facereco.remote

import kotlin.uuid.Uuid

import sk.o2.facereco.ContractType

/**
 * The face-reco (Nfinity) API of one verification session; each call throws on an error body.
 */
interface FaceRecoApiClient {
    suspend fun startVerification(sessionId: String)
    suspend fun status(sessionId: String): ApiStatus
    suspend fun createContract(type: ContractType): ApiContractResponse
    suspend fun config(sessionId: String): ApiConfig
    /**
     * The caller supplies idempotencyKey, so retries of one check can share it.
     */
    suspend fun livenessCheck(
        sessionId: String,
        request: ApiLivenessCheckRequest?,
        idempotencyKey: Uuid,
    ): ApiLivenessCheckResponse
    suspend fun livenessCheckPath(sessionId: String): ApiLivenessCheckPathResponse
    suspend fun faceDetection(sessionId: String, request: ApiFaceDetectionRequest?): ApiFaceDetectionResponse
    suspend fun processDocument(sessionId: String, request: ApiProcessDocumentRequest?): ApiProcessDocumentResponse
    suspend fun documentConfirm(sessionId: String, request: ApiDocumentConfirmRequest?): ApiDocumentConfirmResponse
    suspend fun documentDataValidation(sessionId: String): ApiDocumentDataValidationResponse
    suspend fun documentReview(sessionId: String): ApiDocumentReviewResponse
    suspend fun biometricCheck(sessionId: String, idempotencyKey: Uuid): ApiBiometricCheckResponse
}
