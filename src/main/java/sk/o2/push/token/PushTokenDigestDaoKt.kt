/*
 * The key under which the push token digest is stored.
 */
package sk.o2.push.token

internal const val KEY_PUSH_TOKEN_DIGEST = "push_token_digest"
