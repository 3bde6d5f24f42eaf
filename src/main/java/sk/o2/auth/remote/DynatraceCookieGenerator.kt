/*
 * Restores the dynatrace session, then reads the platform CookieManager's cookies for the
 * configured base URL. It returns dtAdk, plus dtAdkSettings when present. No cookies, blank
 * cookies or a missing dtAdk give null.
 */
package sk.o2.auth.remote

import android.webkit.CookieManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.dynatrace.Dynatrace

@Inject
@ContributesBinding(AppScope::class)
internal class DynatraceCookieGenerator(
    private val dynatrace: Dynatrace,
    private val environmentConfig: EnvironmentConfig,
) : AuthCookieGenerator {
    override fun generateCookies(): Set<AuthCookie>? {
        dynatrace.restoreSession()
        val dtCookies = CookieManager.getInstance()
            .getCookie(environmentConfig.baseUrl)
            ?.takeUnless { it.isBlank() }
            ?.split(";")
            ?.mapNotNull { cookieString ->
                val parts = cookieString.trim().split("=")
                // Entries without '=' are dropped. For "a=b=c" the value kept is just "b".
                if (parts.isEmpty() || parts.size < 2) {
                    return@mapNotNull null
                }
                Pair(parts[0], parts[1])
            }
            ?.toMap()
            ?: return null

        // dtAdkSettings is optional, but without dtAdk the result is null, not an empty set.
        val dtAdk: String = dtCookies["dtAdk"] ?: return null
        val dtAdkSettings: String? = dtCookies["dtAdkSettings"]

        return buildSet {
            add(AuthCookie("dtAdk", dtAdk))

            if (dtAdkSettings != null) {
                add(AuthCookie("dtAdkSettings", dtAdkSettings))
            }
        }
    }
}
