package sk.o2.mojeo2.businessmessages.list
