package gg;

/** Unit (its one value as zbzoz). */
public final class bgoz_2 {
    public static final bgoz_2 zbzoz = new bgoz_2();

    private bgoz_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
