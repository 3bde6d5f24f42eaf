/*
 * Retrofit declarations for the auth server calls: four OAuth token grants that share the
 * oauth2/token endpoint, token revocation, an installation JWT request and a device-subscriber
 * delete. Each method returns an unstarted Call, so the caller chooses when and on which thread to
 * execute it.
 */
package sk.o2.auth.remote

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AuthApi {

    /**
     * The caller passes grant_type in full rather than having it fixed here, and the result maps
     * both access and refresh tokens.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun assertionToken(
        @Header("Authorization") authorization: String,
        @Field("assertion") assertion: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
    ): Call<ApiAccessAndRefreshTokens>

    /**
     * Uses the same endpoint as the other grants, but only an access token is mapped from the
     * response.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun clientCredentialsToken(
        @Header("Authorization") authorization: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
    ): Call<ApiAccessToken>

    /**
     * The code exchange sends redirect_uri and code_verifier as form fields alongside the code.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun accessTokenByCode(
        @Header("Authorization") authorization: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
        @Field("code_verifier") codeVerifier: String,
    ): Call<ApiAccessAndRefreshTokens>

    @FormUrlEncoded
    @POST("oauth2/token")
    fun refreshAccessToken(
        @Header("Authorization") authorization: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
    ): Call<ApiAccessAndRefreshTokens>

    /**
     * iid and iidDigest travel as query parameters, with a JSON content type header but no body
     * and no Authorization header.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("api/jwt/installation/1.0.0")
    fun installationToken(
        @Query("iid") iid: String,
        @Query("iidDigest") idDigest: String,
    ): Call<InstallTokenResponse>

    /**
     * The caller supplies the whole Authorization value, and the response body is read as Unit.
     */
    @DELETE("api/deviceSubscribers/1.0.0")
    fun deleteDeviceSubscribers(
        @Header("Authorization") authorization: String,
    ): Call<Unit>

    @FormUrlEncoded
    @POST("oauth2/revoke")
    fun revokeToken(
        @Header("Authorization") authorization: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenType: String,
    ): Call<Unit>

}
