package sk.o2.country.impl
