/*
 * Declares Retrofit OAuth2 endpoints as form-encoded POSTs that each carry a client Authorization
 * header. Four of them share oauth2/token and differ only in their form fields, with grant_type
 * telling the server which flow applies. Each returns an unexecuted Call, so the caller decides
 * when and how it runs.
 */
package sk.o2.auth.remote

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AuthApiV1 {

  /**
   * code_verifier is the PKCE secret paired with this authorization code.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  fun loginCode(
    @Header("Authorization") clientAuthorizationHeader: String,
    @Field("code") authorizationCode: String,
    @Field("redirect_uri") redirectUri: String,
    @Field("scope") scope: String,
    @Field("grant_type") grantType: String,
    @Field("code_verifier") codeVerifier: String
  ): Call<ApiAccessAndRefreshTokens>

  @FormUrlEncoded
  @POST("oauth2/token")
  fun loginJwt(
    @Header("Authorization") clientAuthorizationHeader: String,
    @Field("assertion") assertion: String,
    @Field("scope") scope: String,
    @Field("grant_type") grantType: String,
  ): Call<ApiAccessAndRefreshTokens>

  @FormUrlEncoded
  @POST("oauth2/token")
  fun refreshToken(
    @Header("Authorization") clientAuthorizationHeader: String,
    @Field("refresh_token") refreshToken: String,
    @Field("scope") scope: String,
    @Field("grant_type") grantType: String
  ): Call<ApiAccessAndRefreshTokens>

  /**
   * The body is Unit, so success shows only in the response status; token_type_hint tells the
   * server which kind of token is sent.
   */
  @FormUrlEncoded
  @POST("oauth2/revoke")
  fun revokeToken(
    @Header("Authorization") clientAuthorizationHeader: String,
    @Field("token") token: String,
    @Field("token_type_hint") tokenTypeHint: String
  ): Call<Unit>

  @FormUrlEncoded
  @POST("oauth2/token")
  fun clientCredentials(
    @Header("Authorization") clientAuthorizationHeader: String,
    @Field("scope") scope: String,
    @Field("grant_type") grantType: String
  ): Call<ApiAccessToken>
}
