/*
 * Retrofit interface for the identity-verification backend, mostly under the nfcp path keyed by a
 * session tid segment. Every method suspends and returns the raw Retrofit Response, so callers
 * must check the HTTP status and a possibly null body themselves. Document OCR, data validation,
 * review and confirm sit under one document path, while liveness, face detection and biometric
 * check are separate calls on the same tid.
 */
package sk.o2.facereco.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FaceRecoApi {

    @GET("api/nfcp/1.0.0/{tid}/config")
    suspend fun getConfig(
        @Path("tid")
        tid: String,
    ): Response<ApiConfig>

    @GET("api/nfcp/1.0.0/{tid}/status")
    suspend fun getStatus(
        @Path("tid")
        tid: String,
    ): Response<ApiStatus>

    /**
     * The only call without a tid, on the nfdc public path. Extra headers pass through the header
     * map, and the default empty map adds none.
     */
    @POST("api/nfdc/1.0.0/public/contract")
    suspend fun fetchContract(
        @Body
        request: ApiContractRequest,
        @HeaderMap
        headers: Map<String, String> = mapOf(),
    ): Response<ApiContractResponse>

    /**
     * Response<Unit> means success is read only from the HTTP status.
     */
    @POST("api/nfcp/1.0.0/{tid}/identity-verification")
    suspend fun startIdentityVerification(
        @Path("tid")
        tid: String,
    ): Response<Unit>

    @POST("api/nfcp/1.0.0/{tid}/identity-verification/liveness/path")
    suspend fun startLivenessCheckPath(
        @Path("tid")
        tid: String,
    ): Response<ApiLivenessCheckPathResponse>

    /**
     * Sends the document in the request body and returns the OCR result for the same tid.
     */
    @POST("api/nfcp/1.0.0/{tid}/identity-verification/document/ocr")
    suspend fun processDocument(
        @Path("tid")
        tid: String,
        @Body
        request: ApiProcessDocumentRequest,
    ): Response<ApiProcessDocumentResponse>

    /**
     * POST with no body, so the server works from data it already holds for this tid.
     */
    @POST("api/nfcp/1.0.0/{tid}/identity-verification/document/data-validation")
    suspend fun validateDocumentData(
        @Path("tid")
        tid: String,
    ): Response<ApiDocumentDataValidationResponse>

    @GET("api/nfcp/1.0.0/{tid}/identity-verification/document/review")
    suspend fun getDocumentReview(
        @Path("tid")
        tid: String,
    ): Response<ApiDocumentReviewResponse>

    /**
     * The only PATCH here; it sends the user's confirmation body for the reviewed document.
     */
    @PATCH("api/nfcp/1.0.0/{tid}/identity-verification/document/confirm")
    suspend fun confirmDocument(
        @Path("tid")
        tid: String,
        @Body
        request: ApiDocumentConfirmRequest,
    ): Response<ApiDocumentConfirmResponse>

    @POST("api/nfcp/1.0.0/{tid}/identity-verification/liveness")
    suspend fun checkLiveness(
        @Path("tid")
        tid: String,
        @Body
        request: ApiLivenessCheckRequest,
    ): Response<ApiLivenessCheckResponse>

    @POST("api/nfcp/1.0.0/{tid}/identity-verification/face-detection")
    suspend fun detectFace(
        @Path("tid")
        tid: String,
        @Body
        request: ApiFaceDetectionRequest,
    ): Response<ApiFaceDetectionResponse>

    /**
     * Takes no body, so it relies on data sent by earlier calls for the same tid.
     */
    @POST("api/nfcp/1.0.0/{tid}/identity-verification/biometric-check")
    suspend fun checkBiometric(
        @Path("tid")
        tid: String,
    ): Response<ApiBiometricCheckResponse>
}
