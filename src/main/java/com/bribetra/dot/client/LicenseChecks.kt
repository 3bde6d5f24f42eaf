/*
 * Reports whether a license enables the primary mobile feature, treating any missing level as
 * false.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.license.License

internal object LicenseChecks {
    fun hasMobileFeature(license: License): Boolean {
        return license.contract?.dot?.mobile?.features?.primaryFeatureEnabled ?: false
    }
}
