package sk.o2.base.view.diff
