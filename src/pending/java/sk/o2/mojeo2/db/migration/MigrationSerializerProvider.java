/*
 * Supplies one kotlinx.serialization serializer per call, chosen by a fixed switchIndex, for the
 * fields of the legacy types in the migration package. Indexes are grouped by owning type: 0–1
 * DigitalBonus, 2–9 LegacyOnboardingState, 10 LegacyPromotion, 11–20 PreMigrationOnboardingState,
 * 21 DigitalSettings and 22 onward LegacyAfter62OnboardingState. The three onboarding-state groups
 * repeat the same sequence of origin, checkpoint, transaction type, buy-out, customer type, e-mail
 * status, entrepreneur and contract-list serializers. Only the pre-migration group adds SimType
 * and Esim. Each branch reads its owner's Companion before building the result, and nothing is
 * cached here, so every invoke builds or fetches its serializer afresh.
 */
package sk.o2.mojeo2.db.migration;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import sk.o2.mojeo2.onboarding.BuyOut;
import sk.o2.mojeo2.onboarding.ContractAgreement;
import sk.o2.mojeo2.onboarding.EmailVerificationStatus;
import sk.o2.mojeo2.onboarding.Entrepreneur;
import sk.o2.mojeo2.onboarding.Esim;
import sk.o2.mojeo2.onboarding.OnboardingState;
import sk.o2.mojeo2.onboarding.SimType;

public final class MigrationSerializerProvider implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 pick a case, and every other int, negatives included,
     * falls to the default list serializer.
     */
    public final int switchIndex;

    public MigrationSerializerProvider(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                // Reading a static Companion field makes the JVM initialise the owning class
                // first; the local itself is never used.
                DigitalBonus.Companion companion = DigitalBonus.Companion;
                // Serial names are written out in full, and a nested enum is named with a dot, as
                // in DigitalBonus.Type, not with a dollar sign.
                return EnumsKt.b("sk.o2.mojeo2.db.migration.DigitalBonus.Type", DigitalBonus.Type.values());
            case 1:
                DigitalBonus.Companion companion2 = DigitalBonus.Companion;
                return EnumsKt.b("sk.o2.mojeo2.db.migration.DigitalBonus.BoxState", DigitalBonus.BoxState.values());
            case 2:
                LegacyOnboardingState.Companion companion3 = LegacyOnboardingState.Companion;
                // Cases 11 and 22 pass exactly the same name and values.
                return EnumsKt.b("sk.o2.mojeo2.db.migration.LegacyOrigin", LegacyOrigin.values());
            case 3:
                LegacyOnboardingState.Companion companion4 = LegacyOnboardingState.Companion;
                // Unlike the plain enum cases, Checkpoint goes through EnumsKt.a with two extra
                // 24-slot arrays. One is a string array whose only non-null entry, at index 6, is
                // "DOCUMENT_CAPTURE_INSTRUCTIONS"; the other is an all-null annotation array.
                // Cases 12 and 23 repeat both arrays exactly, so the three copies stay identical
                // only if every edit is repeated.
                return EnumsKt.a("sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint",
                        OnboardingState.Checkpoint.values(),
                        new String[]{null, null, null, null, null, null, "DOCUMENT_CAPTURE_INSTRUCTIONS", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 4:
                LegacyOnboardingState.Companion companion5 = LegacyOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values());
            case 5:
                LegacyOnboardingState.Companion companion6 = LegacyOnboardingState.Companion;
                // BuyOut, Entrepreneur and Esim come from their own Companion.serializer() rather
                // than from a serializer built here.
                return BuyOut.Companion.serializer();
            case 6:
                LegacyOnboardingState.Companion companion7 = LegacyOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.CustomerType", OnboardingState.CustomerType.values());
            case 7:
                LegacyOnboardingState.Companion companion8 = LegacyOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.EmailVerificationStatus", EmailVerificationStatus.values());
            case 8:
                LegacyOnboardingState.Companion companion9 = LegacyOnboardingState.Companion;
                return Entrepreneur.Companion.serializer();
            case 9:
                LegacyOnboardingState.Companion companion10 = LegacyOnboardingState.Companion;
                // A new ArrayListSerializer wraps the shared ContractAgreement element serializer
                // on each call; case 18 and the default branch do the same.
                return new ArrayListSerializer<>(ContractAgreement.$serializer.INSTANCE);
            case 10:
                LegacyPromotion.Companion companion11 = LegacyPromotion.Companion;
                // LegacyPromotion owns just this one index, between the first two onboarding-state
                // groups.
                return EnumsKt.b("sk.o2.mojeo2.db.migration.LegacyPromotion.BackgroundType", LegacyPromotion.BackgroundType.values());
            case 11:
                // Index 11 restarts the onboarding sequence for PreMigrationOnboardingState,
                // shifted by 9 from case 2: 11 is origin, 12 is checkpoint, and so on up to 18 for
                // the contract list.
                PreMigrationOnboardingState.Companion companion12 = PreMigrationOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.db.migration.LegacyOrigin", LegacyOrigin.values());
            case 12:
                PreMigrationOnboardingState.Companion companion13 = PreMigrationOnboardingState.Companion;
                return EnumsKt.a("sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint",
                        OnboardingState.Checkpoint.values(),
                        new String[]{null, null, null, null, null, null, "DOCUMENT_CAPTURE_INSTRUCTIONS", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 13:
                PreMigrationOnboardingState.Companion companion14 = PreMigrationOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values());
            case 14:
                PreMigrationOnboardingState.Companion companion15 = PreMigrationOnboardingState.Companion;
                return BuyOut.Companion.serializer();
            case 15:
                PreMigrationOnboardingState.Companion companion16 = PreMigrationOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.CustomerType", OnboardingState.CustomerType.values());
            case 16:
                PreMigrationOnboardingState.Companion companion17 = PreMigrationOnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.EmailVerificationStatus", EmailVerificationStatus.values());
            case 17:
                PreMigrationOnboardingState.Companion companion18 = PreMigrationOnboardingState.Companion;
                return Entrepreneur.Companion.serializer();
            case 18:
                PreMigrationOnboardingState.Companion companion19 = PreMigrationOnboardingState.Companion;
                return new ArrayListSerializer<>(ContractAgreement.$serializer.INSTANCE);
            case 19:
                PreMigrationOnboardingState.Companion companion20 = PreMigrationOnboardingState.Companion;
                // Cases 19 and 20 exist only in this group; the LegacyAfter62 group that follows
                // has no SimType or Esim entry.
                return EnumsKt.b("sk.o2.mojeo2.onboarding.SimType", SimType.values());
            case 20:
                PreMigrationOnboardingState.Companion companion21 = PreMigrationOnboardingState.Companion;
                return Esim.Companion.serializer();
            case 21:
                DigitalSettings.Companion companion22 = DigitalSettings.Companion;
                // DigitalSettings.BoxState has its own serial name, separate from
                // DigitalBonus.BoxState in case 1.
                return EnumsKt.b("sk.o2.mojeo2.db.migration.DigitalSettings.BoxState", DigitalSettings.BoxState.values());
            case 22:
                // The LegacyAfter62 group runs from 22, shifted by 20 from case 2, so 28 is
                // Entrepreneur and its contract-list entry is the default branch.
                LegacyAfter62OnboardingState.Companion companion23 = LegacyAfter62OnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.db.migration.LegacyOrigin", LegacyOrigin.values());
            case 23:
                LegacyAfter62OnboardingState.Companion companion24 = LegacyAfter62OnboardingState.Companion;
                return EnumsKt.a("sk.o2.mojeo2.onboarding.OnboardingState.Checkpoint",
                        OnboardingState.Checkpoint.values(),
                        new String[]{null, null, null, null, null, null, "DOCUMENT_CAPTURE_INSTRUCTIONS", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 24:
                LegacyAfter62OnboardingState.Companion companion25 = LegacyAfter62OnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.TransactionType", OnboardingState.TransactionType.values());
            case 25:
                LegacyAfter62OnboardingState.Companion companion26 = LegacyAfter62OnboardingState.Companion;
                return BuyOut.Companion.serializer();
            case 26:
                LegacyAfter62OnboardingState.Companion companion27 = LegacyAfter62OnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.OnboardingState.CustomerType", OnboardingState.CustomerType.values());
            case 27:
                LegacyAfter62OnboardingState.Companion companion28 = LegacyAfter62OnboardingState.Companion;
                return EnumsKt.b("sk.o2.mojeo2.onboarding.EmailVerificationStatus", EmailVerificationStatus.values());
            case 28:
                LegacyAfter62OnboardingState.Companion companion29 = LegacyAfter62OnboardingState.Companion;
                return Entrepreneur.Companion.serializer();
            // With no case 29, the contract-list serializer is returned for 29 and for every other
            // unmatched index.
            default:
                LegacyAfter62OnboardingState.Companion companion30 = LegacyAfter62OnboardingState.Companion;
                return new ArrayListSerializer<>(ContractAgreement.$serializer.INSTANCE);
        }
    }
}
