package sk.o2.complex.model
