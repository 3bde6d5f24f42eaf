package sk.o2.payment.nativeauthorizer.model
