package sk.o2.mojeo2.trackedorder.orderdetail
