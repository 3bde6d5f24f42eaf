/*
 * Describes, as Retrofit suspend calls, the HTTP endpoints for a subscriber's user group. The
 * owner side invites or removes slave numbers, and the subscriber side fetches, joins or leaves a
 * group. Each call returns the raw Response, so callers must check the status code themselves.
 */
package sk.o2.mojeo2.bundling.remote

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface BundlingApi {

    @GET("api/subscriber/userGroup/1.0.0")
    suspend fun getUserGroup(): Response<BundlingResponse>

    /**
     * Retrofit leaves any of the three nullable fields out of the form body when it is null.
     */
    @FormUrlEncoded
    @POST("api/userGroup/1.0.0")
    suspend fun inviteSlaveToGroup(
        @Field("slaveMSISDN") slaveMSISDN: String,
        @Field("slaveSubscriberId") slaveSubscriberId: String?,
        @Field("slaveSubscriberType") slaveSubscriberType: String?,
        @Field("groupId") groupId: String?
    ): Response<BundlingSlaveInvitationResponse>

    /**
     * Removal sends all four identifiers as query parameters, and none of them may be null.
     */
    @DELETE("api/userGroup/1.0.0")
    suspend fun removeSlaveFromGroup(
        @Query("slaveMSISDN") slaveMSISDN: String,
        @Query("slaveSubscriberId") slaveSubscriberId: String,
        @Query("slaveSubscriberType") slaveSubscriberType: String,
        @Query("groupId") groupId: String
    ): Response<Unit>

    @FormUrlEncoded
    @POST("api/subscriber/userGroup/1.0.0")
    suspend fun joinUserGroup(
        @Field("groupId") groupId: String
    ): Response<Unit>

    @DELETE("api/subscriber/userGroup/1.0.0")
    suspend fun leaveUserGroup(
        @Query("groupId") groupId: String
    ): Response<Unit>
}
