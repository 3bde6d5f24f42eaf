package sk.o2.mojeo2.onboarding.documenttypeselection

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Carries the column adapters that row mappers decode with.
 */
class FaceRecoEligibleDocumentsQueries(
    driver: SqlDriver,
    val adapter: FaceRecoEligibleDocument.Adapter,
) : TransacterImpl(driver)
