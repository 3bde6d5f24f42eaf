package sk.o2.mojeo2.onboarding.documenttypeselection.di

import app.cash.sqldelight.EnumColumnAdapter
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import sk.o2.facereco.DocumentType
import sk.o2.facereco.SubscriberType
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.sqldelight.JsonColumnAdapter

/**
 * The face reco eligible documents queries run on the app database (its faceRecoEligibleDocument
 * table is created by the app database's schema); the country is stored by enum name, both type
 * lists as JSON through the app's Json.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object FaceRecoEligibleDocumentsDatabaseModule {
    @Provides
    fun faceRecoEligibleDocumentsQueries(database: AppDatabase, json: Json): FaceRecoEligibleDocumentsQueries =
        database.faceRecoEligibleDocumentsQueries(
            FaceRecoEligibleDocument.Adapter(
                countryAdapter = EnumColumnAdapter(),
                documentTypesAdapter = JsonColumnAdapter(json, ListSerializer(DocumentType.serializer())),
                subscriberTypesAdapter = JsonColumnAdapter(json, ListSerializer(SubscriberType.serializer())),
            ),
        )
}
