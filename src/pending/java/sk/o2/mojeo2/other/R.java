package sk.o2.mojeo2.other;

public final class R
{
	public static final class drawable
	{
	}
}
