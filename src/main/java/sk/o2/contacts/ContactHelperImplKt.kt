package sk.o2.contacts
