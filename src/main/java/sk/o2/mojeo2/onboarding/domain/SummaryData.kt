/*
 * Bundles the summary step's signing password, agreement list and signer name, each nullable.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.ContractSignature

data class SummaryData(val signatureOneTimePassword: ContractSignature.OneTimePassword?, val contractAgreements: List<String>?, val signerFullName: String? )
