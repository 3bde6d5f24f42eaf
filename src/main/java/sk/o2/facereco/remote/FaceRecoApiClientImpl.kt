/*
 * Wraps the identity-verification HTTP API behind FaceRecoApiClient. Each method sends one Ktor
 * request, and the response goes through validatedNfinityBody to become the typed result. Every
 * method except createContract builds its URL from API_PREFIX plus the caller's session id.
 * createContract posts to a separate public contract path and adds device metadata headers. A JSON
 * body is sent only where a method takes a request object, and the liveness and biometric calls
 * also carry an Idempotency-Key header. No state is kept beyond the injected HttpClient and device
 * metadata provider.
 */
package sk.o2.facereco.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.uuid.Uuid
import sk.o2.device.DeviceMetadataProvider
import sk.o2.facereco.ContractType
import sk.o2.facereco.nfinityapihelper.validatedNfinityBody
import sk.o2.onboarding.di.OnboardingScope

/**
 * Metro keeps one instance per OnboardingScope and binds it there as the FaceRecoApiClient
 * implementation.
 */
@Inject
@SingleIn(OnboardingScope::class)
@ContributesBinding(OnboardingScope::class)
public class FaceRecoApiClientImpl(
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val ktorClient: HttpClient,
) : FaceRecoApiClient {

    private companion object {
        /**
         * Has no leading slash or host, so the full address depends on how ktorClient is
         * configured.
         */
        private const val API_PREFIX = "api/nfcp/1.0.0/"
        private const val HEADER_IDEMPOTENCY_KEY = "Idempotency-Key"
    }

    /**
     * Start identity verification for given session.
     * We don't care about this call result, so we drop any payload.
     * */
    override suspend fun startVerification(sessionId: String) {
        // Reading the body as Unit still runs it through validatedNfinityBody, but nothing from it
        // is returned to the caller.
        ktorClient.post("${API_PREFIX}$sessionId/identity-verification")
            .validatedNfinityBody<Unit>()
    }

    /**
     * Fetch status of current session.
     * */
    override suspend fun status(sessionId: String): ApiStatus {
        return ktorClient.get("${API_PREFIX}$sessionId/status")
            .validatedNfinityBody()
    }

    override suspend fun createContract(type: ContractType): ApiContractResponse {
        // Maps the contract type into the request: its scenario goes into the config, and its
        // country code value and document type code describe the reference document.
        val request = ApiContractRequest(
            config = ApiContractRequest.Config(scenario = type.scenario),
            personVerificationData = ApiContractRequest.PersonVerificationData(
                referenceDocumentCountry = type.country.code.value,
                referenceDocumentType = type.type.code
            )
        )
        val headers = deviceMetadataProvider.getDeviceHeaders()
        return ktorClient.post("api/nfdc/1.0.0/public/contract") {
            // Device headers are fetched before the request is built, and each name/value pair
            // becomes its own request header.
            headers.forEach { (name, value) ->
                header(name, value)
            }

            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedNfinityBody()
    }

    /**
     * Fetch config for a given session.
     * */
    override suspend fun config(sessionId: String): ApiConfig {
        return ktorClient.get("${API_PREFIX}$sessionId/config").validatedNfinityBody()
    }

    /**
     * Check subject liveness.
     * */
    override suspend fun livenessCheck(
        sessionId: String,
        request: ApiLivenessCheckRequest?,
        idempotencyKey: Uuid,
    ): ApiLivenessCheckResponse {
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/liveness") {
            contentType(ContentType.Application.Json)
            setBody(request)
            // The UUID is sent in string form; reusing the same key when retrying one liveness
            // attempt marks the repeat as the same request.
            header(HEADER_IDEMPOTENCY_KEY, "$idempotencyKey")
        }.validatedNfinityBody()
    }

    /**
     * Unlike livenessCheck, this post sends no body, content type or idempotency key.
     */
    override suspend fun livenessCheckPath(sessionId: String): ApiLivenessCheckPathResponse {
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/liveness/path")
            .validatedNfinityBody()
    }

    override suspend fun faceDetection(
        sessionId: String,
        request: ApiFaceDetectionRequest?,
    ): ApiFaceDetectionResponse {
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/face-detection") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedNfinityBody()
    }

    /**
     * Run OCR processing of the document of given session.
     * */
    override suspend fun processDocument(
        sessionId: String,
        request: ApiProcessDocumentRequest?
    ): ApiProcessDocumentResponse {
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/document/ocr") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedNfinityBody()
    }

    /**
     * Confirm document result.
     * **/
    override suspend fun documentConfirm(
        sessionId: String,
        request: ApiDocumentConfirmRequest?,
    ): ApiDocumentConfirmResponse {
        // Confirmation is the only call here sent as PATCH rather than POST or GET.
        return ktorClient.patch("${API_PREFIX}$sessionId/identity-verification/document/confirm") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedNfinityBody()
    }

    /**
     * Request data validation of the document of given session.
     * */
    override suspend fun documentDataValidation(sessionId: String): ApiDocumentDataValidationResponse {
        // Posts with no body or content type; only the session id in the path identifies what to
        // validate.
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/document/data-validation")
            .validatedNfinityBody()
    }

    /**
     * Fetch review status of the document of given session.
     * */
    override suspend fun documentReview(sessionId: String): ApiDocumentReviewResponse {
        return ktorClient.get("${API_PREFIX}$sessionId/identity-verification/document/review")
            .validatedNfinityBody()
    }

    /**
     * Run biometric check for given session.
     * */
    override suspend fun biometricCheck(
        sessionId: String,
        idempotencyKey: Uuid,
    ): ApiBiometricCheckResponse {
        // No body is sent, only the idempotency key header, so retries of one biometric check
        // should pass the same UUID.
        return ktorClient.post("${API_PREFIX}$sessionId/identity-verification/biometric-check") {
            header(HEADER_IDEMPOTENCY_KEY, "$idempotencyKey")
        }.validatedNfinityBody()
    }
}
