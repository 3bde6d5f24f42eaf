package sk.o2.base.view;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] ScrollView = {2130903176, 2130903792, 2130903793, 2130903795, 2130903796, 2130904572};
    }
}
