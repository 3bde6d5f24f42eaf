package sk.o2.coil
