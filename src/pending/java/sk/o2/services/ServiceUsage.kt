package sk.o2.services
