/*
 * Declares the Retrofit calls on the approvals resource. Two form-encoded POSTs write an approval:
 * one sends a plain yes or no with an optional checkbox name, and the other sends per-channel
 * flags. A GET reads an approval by level.
 */
package sk.o2.approvals.remote

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApprovalsApi {

    @FormUrlEncoded
    @POST("api/approvals/1.0.0")
    suspend fun submitApproval(
        @Field("level") level: String,
        @Field("approvalName") approvalName: String,
        @Field("approvalCheckboxName") approvalCheckboxName: String?,
        @Field("approved") approved: Boolean
    ) : Response<Unit>

    @FormUrlEncoded
    @POST("api/approvals/1.0.0")
    suspend fun saveApprovalChannels(
        @Field("level") level: String,
        @Field("approvalName") approvalName: String,
        @Field("approved") approved: Boolean,
        @Field("emailFlg") email: Boolean,
        @Field("smsFlg") sms: Boolean,
        @Field("voiceFlg") voice: Boolean,
        @Field("webFlg") web: Boolean
    ) : Response<Unit>

    @GET("api/approvals/1.0.0")
    suspend fun fetchApproval(
        @Query("level") level: String,
        @Query("serviceProvider") serviceProvider: String?,
        @Query("strict") strict: String?,
    ): Response<ApiApproval>
}
