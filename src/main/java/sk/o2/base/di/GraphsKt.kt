package sk.o2.base.di
