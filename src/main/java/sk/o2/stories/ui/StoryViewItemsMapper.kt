package sk.o2.stories.ui
