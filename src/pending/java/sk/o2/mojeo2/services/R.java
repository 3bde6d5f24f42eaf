package sk.o2.mojeo2.services;

public final class R {
}
