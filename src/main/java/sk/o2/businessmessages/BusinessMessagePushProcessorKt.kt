package sk.o2.businessmessages
