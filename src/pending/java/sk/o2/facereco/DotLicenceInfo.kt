/*
 * All DotLicenceInfo instances compare equal and share a hash and text derived from the licence
 * resource id.
 */
package sk.o2.facereco

class DotLicenceInfo {
    override fun equals(other: Any?): Boolean = this === other || other is DotLicenceInfo

    override fun hashCode(): Int = R.raw.dot_mobile_android.hashCode()

    override fun toString(): String {
        return "DotLicenceInfo(rawRes=${R.raw.dot_mobile_android})"
    }
}
