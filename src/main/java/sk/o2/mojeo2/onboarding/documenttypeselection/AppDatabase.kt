/*
 * SQLDelight transacter database whose face-reco eligible document queries are built with a
 * supplied column adapter.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import app.cash.sqldelight.Transacter

interface AppDatabase : Transacter {

    fun faceRecoEligibleDocumentsQueries(adapter: FaceRecoEligibleDocument.Adapter): FaceRecoEligibleDocumentsQueries

    companion object {

    }
}
