// Stand-in for the Dorsalin customer-engagement SDK (vendor SDK, not served by any registry): the
// configuration fields the app sets.
package com.dorsalin.sdk.models

class DorsalinConfiguration {
    var projectToken: String = ""
    var authorization: String? = null
    var baseURL: String = ""
    var httpLoggingLevel: HttpLoggingLevel = HttpLoggingLevel.NONE
    var maxTries: Int = 10
    var sessionTimeout: Double = 20.0
    var automaticSessionTracking: Boolean = true
    var automaticPushNotification: Boolean = true
    var pushAccentColor: Int? = null
    var pushIcon: Int? = null
    var pushChannelName: String = ""
    var pushChannelDescription: String = ""
    var pushChannelId: String = ""
    var pushNotificationImportance: Int = 3
    var tokenTrackFrequency: TokenFrequency = TokenFrequency.ON_TOKEN_CHANGE

    enum class HttpLoggingLevel { NONE }

    enum class TokenFrequency { ON_TOKEN_CHANGE, EVERY_LAUNCH }
}
