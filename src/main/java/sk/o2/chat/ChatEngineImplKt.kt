package sk.o2.chat
