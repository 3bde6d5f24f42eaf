/*
 * Returns the configuration's bytes via readBytes, or null when it is absent.
 */
package com.bribetra.dot.autocapture

internal suspend fun detect(session: ResourceHolder): ByteArray? =
  session.configuration?.readBytes()
