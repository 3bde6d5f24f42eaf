package sk.o2.mojeo2.usergroups.impl
