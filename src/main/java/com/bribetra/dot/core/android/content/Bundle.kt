package com.bribetra.dot.core.android.content
