package sk.o2.auth.remote

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.hash.bytesToHex
import sk.o2.hash.hexChars
import sk.o2.hash.toNibbles
import sk.o2.hash.utf8

/**
 * Converts the API payload to domain tokens. Throws IllegalStateException if either token is
 * blank, checking the refresh token first.
 */
internal fun toAccessAndRefreshTokens(tokens: ApiAccessAndRefreshTokens): AccessAndRefreshTokens {
  if (tokens.refreshToken.isBlank()) error("Empty refresh token")
  if (tokens.accessToken.isBlank()) error("Empty access token")
  return AccessAndRefreshTokens(
    accessToken = AccessToken(tokens.accessToken),
    refreshToken = RefreshToken(tokens.refreshToken)
  )
}

internal fun signWithHmacSha512(
  installId: String,
  base16HexStringKey: String
): String {
  val msg = installId.toByteArray(utf8)
  // Maps each character to its index in hexChars, giving one nibble per byte. An odd-length key
  // fails at it[index + 1] with an index error.
  val key = with(base16HexStringKey) {
                map { hexChars.indexOf(it).toByte() }.toByteArray() // an array of base16 nibbles, byte per character
            }.let {
                // Joins each pair of nibbles into one byte, first nibble high. For example,
                // indices 10 and 3 give (10 shl 4) or 3 = 0xA3.
                with(ArrayList<Byte>()) {  // pair nibbles to form bytes
                    for (index in it.indices step 2) {
                        val c1 = it[index]
                        val c2 = it[index + 1]
                        if (c1 < 0x10) {
                            if (c2 < 0x10) {
                                this += ((c1.toInt() shl 4) or c2.toInt()).toByte()
                            } else {
                                error("Not a base16")
                            }
                        } else {
                            error("Not a base16")
                        }
                    }
                    toByteArray()
                }
            }
  val sha512 = Mac.getInstance("HmacSHA512")
  val seckey = SecretKeySpec(key, "HmacSHA512")
  sha512.init(seckey)
  val result = sha512.doFinal(msg)
  // The 64-byte MAC is returned as hex text.
  return bytesToHex(toNibbles(result))
}

/**
 * Runs the blocking execute() on the io dispatcher. HTTP error statuses still come back as a
 * Response, while exceptions from execute() are rethrown to the caller.
 */
internal suspend fun Call<Any>.suspendExecute(dispatcherProvider: DispatcherProvider): Response<Any> = withContext(dispatcherProvider.io) {
  suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { this@withContext.cancel() }
    try {
      continuation.resume(execute())
    } catch (e: Exception) {
      continuation.resumeWithException(e)
    }
  }
}
