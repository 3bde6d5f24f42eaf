package sk.o2.registeredcard.impl
