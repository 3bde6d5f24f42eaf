/*
 * Supplies a private, fixed EnvironmentConfig.Impl for the MOJE_O2 project in the MOCK flavor,
 * with mockEnabled true. All values are constants, so every instance reports version 1.0.0, build
 * 1 and update channel none.
 */
package sk.o2.mojeo2.base.theme

import sk.o2.base.EnvironmentConfig

/**
 * Private at top level, so only this file can create it.
 */
private class FakeEnvironmentConfig : EnvironmentConfig.Impl {
  override val project = EnvironmentConfig.Project.MOJE_O2
  override val appBaseUrl: String = ""
  override val webBaseUrl: String = ""
  override val oauthUrl: String = ""
  override val apiUrl: String = ""
  override val tokenUrl: String = ""
  override val mockEnabled: Boolean = true
  override val versionName: String = "1.0.0"
  override val buildNumber: Int = 1
  override val flavor = EnvironmentConfig.Flavor.MOCK
  override val updateChannel: String = "none"
  override val sentryDsn: String = ""
  override val analyticsKey: String = ""
  override val clientId: String = "mock-client-id"
  override val clientSecret: String = "mock-client-secret"
  override val pushSenderId: String = ""
  override val logoUrl: String = ""
  override val mapsKey: String = ""
}
