package sk.o2.user.table
