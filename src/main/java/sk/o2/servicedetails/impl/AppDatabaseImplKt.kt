package sk.o2.servicedetails.impl
