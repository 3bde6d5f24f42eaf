package sk.o2.mojeo2.onboarding.promotion.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

/**
 * The onboarding promotion queries run on the app database (its onboardingPromotion table is
 * created by the app database's schema), with the id, code and tariff-id columns encoded by the
 * app's Json like the database's other JSON columns.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object OnboardingPromotionDatabaseModule {
    @Provides
    fun onboardingPromotionQueries(database: AppDatabase, json: Json): OnboardingPromotionQueries =
        database.onboardingPromotionQueries(
            OnboardingPromotion.Adapter(
                idAdapter = IdColumnAdapter(::PromotionId),
                codeAdapter = JsonColumnAdapter(json, PromotionItem.Code.Text.serializer()),
                affectedTariffIdsAdapter = JsonColumnAdapter(json, ListSerializer(String.serializer())),
            ),
        )
}
