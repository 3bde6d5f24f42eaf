/*
 * Marker interface with no members, implemented by ScratchCardDetailController.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

interface ScratchCardDetailNavigator
