package sk.o2.callblocker.impl
