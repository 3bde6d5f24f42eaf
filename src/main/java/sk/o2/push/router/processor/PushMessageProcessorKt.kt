package sk.o2.push.router.processor
