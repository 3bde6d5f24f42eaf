package sk.o2.base.util.diff
