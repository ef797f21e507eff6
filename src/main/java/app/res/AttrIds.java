package app.res;

public final class AttrIds {

    // Attribute resource ids of a styleable.
    public static final int[] ids = {2130968970};
}
