/*
 * Orders AfterVersion callbacks by their afterVersion values, so sorting puts lower versions
 * first.
 */
package sk.o2.mojeo2.db.db

import app.cash.sqldelight.db.AfterVersion

class AfterVersionComparator : Comparator<AfterVersion> {
    override fun compare(first: AfterVersion, second: AfterVersion): Int {
        return compareValues(first.afterVersion, second.afterVersion)
    }
}
