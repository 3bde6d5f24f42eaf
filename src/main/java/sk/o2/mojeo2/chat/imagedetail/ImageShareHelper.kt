package sk.o2.mojeo2.chat.imagedetail

/**
 * Bound to ImageShareHelperImpl in AppScope through ContributesBinding.
 */
interface ImageShareHelper
