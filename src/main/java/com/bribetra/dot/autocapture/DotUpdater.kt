package com.bribetra.dot.autocapture

/** Listener that a [SessionState] may hold; nothing calls it yet. */
interface DotUpdater
