/*
 * Declares an interface with no members, so it carries no behaviour of its own.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

interface ScratchCardSoundPlayer {
}
