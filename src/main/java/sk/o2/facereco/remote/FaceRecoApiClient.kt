package sk.o2.facereco.remote

import io.ktor.http.HttpStatusCode

import kotlin.uuid.Uuid

import sk.o2.facereco.ContractType

/**
 * Every call returns Result, so callers must check failures rather than catch them.
 */
interface FaceRecoApiClient {
    suspend fun fetchSession(callGuid: String): Result<FaceRecoSession>
    suspend fun fetchDocumentByUuid(uuid: String, documentId: Uuid): Result<ApiDocumentSpecific>
    suspend fun fetchDocumentInfo(uuid: String): Result<ApiDocumentInfo>
    /**
     * Status and result payloads are untyped, so callers must cast them.
     */
    suspend fun fetchStatus(uuid: String): Result<Any?>
    suspend fun fetchResult(uuid: String): Result<Any?>
    /**
     * Only the HTTP status is returned, no body.
     */
    suspend fun fetchLivenessState(uuid: String): Result<HttpStatusCode>
    suspend fun fetchLivenessResult(uuid: String): Result<ApiDocumentLivenessResultResponse?>
    suspend fun processDocument(uuid: String, request: ApiProcessDocumentRequest): Result<ApiFaceDetectionResponse>
    suspend fun detectFace(uuid: String, request: ApiFaceDetectionRequest): Result<ApiFaceDetectionResponse>
    /**
     * The caller supplies idempotenceId, so retries of one check can share it.
     */
    suspend fun checkLiveness(
        uuid: String,
        request: ApiLivenessCheckRequest,
        idempotenceId: Uuid,
    ): Result<ApiLivenessCheckResponse>

    suspend fun confirmDocument(uuid: String, request: ApiDocumentConfirmRequest): Result<ApiDocumentConfirmResponse>
    suspend fun fetchContractConfig(type: ContractType): Result<ApiContractConfigResponse?>
}
