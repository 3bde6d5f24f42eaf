package com.bribetra.dot.capture

import android.content.res.Resources

/**
 * The resources a [ResourceStore] reads raw files from, with the digest used to compare them.
 */
class ResourceContext(val resources: Resources, val sourceHolder: FaceSourceHolder2)
