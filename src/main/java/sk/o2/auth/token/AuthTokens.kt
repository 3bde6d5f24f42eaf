/*
 * Fixed placeholder refresh token, visible only within this file.
 */
package sk.o2.auth.token

private val dummyOnboardingRefreshToken = RefreshToken("DUMMY_ONBOARDING_REFRESH_TOKEN")
