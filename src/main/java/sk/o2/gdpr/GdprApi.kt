/*
 * Declares a Retrofit endpoint that sends one GDPR audit log entry to the backend as a single POST
 * request.
 */
package sk.o2.gdpr

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GdprApi {

    /**
     * The fields are sent form-encoded, and entries from additionalParameters are added next to
     * the fixed fields. The call returns the raw Response with no body, so callers must check its
     * status themselves.
     */
    @FormUrlEncoded
    @POST("api/gdprAuditLog/1.0.0")
    suspend fun postGdprAuditLog(
        @Field(value = "uniqueId")
        uniqueId: String,
        @Field(value = "sessionId")
        sessionId: String,
        @Field(value = "platform")
        platform: String,
        @Field(value = "url")
        url: String,
        @Field(value = "timestamp")
        timestamp: String,
        @Field(value = "ipAddress")
        ipAddress: String,
        @Field(value = "payload")
        payload: String,
        @FieldMap()
        additionalParameters: Map<String, String>,
    ): Response<Unit>
}
