/*
 * Factory functions returning onboarding form validators: country and name only reject blank text,
 * while the Dic, Ico, company name and VAT registration number checks delegate to RegexHelper.
 */
package sk.o2.mojeo2.onboarding.validation

import sk.o2.regex.RegexHelper
import sk.o2.validation.InputValidator

fun CountryValidator() = InputValidator { it.isNotBlank() }

fun NameValidator() = InputValidator { it.isNotBlank() }

fun DicValidator() = InputValidator(RegexHelper::isValidDic)

fun IcoValidator() = InputValidator(RegexHelper::isValidIco)

fun CompanyNameValidator() = InputValidator(RegexHelper::isValidCompanyName)

fun VatRegNumberValidator() = InputValidator(RegexHelper::isValidVatRegNumber)
