/*
 * The SQLDelight database contract for the kid SIM data. It exposes one generated query holder per
 * table group, and transactions come from the inherited Transacter. The empty companion object
 * lets extensions be declared on AppDatabase.Companion.
 */
package sk.o2.mojeo2.draratec

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries

interface AppDatabase : Transacter {

    val additionalVoiceAndMessagesCreditSyncTimestampQueries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries

    val initialSetupQueries: DraraTecInitialSetupQueries

    val setupProcessingStateQueries: DraraTecSetupProcessingStateQueries

    val additionalVoiceAndMessagesCreditQueries: DraraTecAdditionalVoiceAndMessagesCreditQueries

    companion object
}
