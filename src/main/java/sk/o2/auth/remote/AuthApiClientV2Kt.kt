package sk.o2.auth.remote
