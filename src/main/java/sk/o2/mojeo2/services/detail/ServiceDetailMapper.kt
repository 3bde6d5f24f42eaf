package sk.o2.mojeo2.services.detail
