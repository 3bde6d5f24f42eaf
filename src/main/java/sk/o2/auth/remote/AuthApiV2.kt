/*
 * Declares Retrofit calls against one realm's OpenID Connect endpoints. The four token calls post
 * form fields to the same token path and differ only in grantType and the extra fields each grant
 * needs. Logout posts the refresh token to end the session. Every call puts fullServiceProvider
 * into the realm path segment and sends the client id and secret as form fields. Each method
 * returns an unstarted Call, so the caller decides whether to execute or enqueue it.
 */
package sk.o2.auth.remote

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AuthApiV2 {

    /**
     * Returns only an access token, while the other token calls also return a refresh token.
     */
    @FormUrlEncoded
    @POST("realms/{fullServiceProvider}/protocol/openid-connect/token")
    fun fetchAccessToken(
        @Path("fullServiceProvider") fullServiceProvider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
    ): Call<ApiAccessToken>

    /**
     * The server checks codeVerifier against the challenge sent earlier, so this must be the saved
     * verifier, not a fresh one.
     */
    @FormUrlEncoded
    @POST("realms/{fullServiceProvider}/protocol/openid-connect/token")
    fun exchangeAuthorizationCode(
        @Path("fullServiceProvider") fullServiceProvider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
    ): Call<ApiAccessAndRefreshTokens>

    @FormUrlEncoded
    @POST("realms/{fullServiceProvider}/protocol/openid-connect/token")
    fun refreshToken(
        @Path("fullServiceProvider") fullServiceProvider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
    ): Call<ApiAccessAndRefreshTokens>

    @FormUrlEncoded
    @POST("realms/{fullServiceProvider}/protocol/openid-connect/token")
    fun exchangeSubjectToken(
        @Path("fullServiceProvider") fullServiceProvider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("subject_issuer") subjectIssuer: String,
        @Field("subject_token_type") subjectTokenType: String,
        @Field("subject_token") subjectToken: String,
        @Field("scope") scope: String,
        @Field("audience") audience: String,
    ): Call<ApiAccessAndRefreshTokens>

    @FormUrlEncoded
    @POST("realms/{fullServiceProvider}/protocol/openid-connect/logout")
    fun logout(
        @Path("fullServiceProvider") fullServiceProvider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String,
    ): Call<Unit>
}
