package sk.o2.mojeo2.securedurl

/** @see SecuredUrlController */
interface SecuredUrlNavigator
