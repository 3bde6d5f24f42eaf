package com.bribetra.dot.proto

import com.bribetra.dot.client.LazyHolder

/**
 * Builds the encrypted capture messages of one session; [holder] lazily supplies the session's
 * key material, so builders made by [MessageFactory] never share it.
 */
class CryptoMessageBuilder(val holder: LazyHolder)
