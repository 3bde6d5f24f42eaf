package sk.o2.mojeo2.prospect.auth.di
