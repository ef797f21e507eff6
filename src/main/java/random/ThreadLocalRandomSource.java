package random;

import java.util.Random;

import nbhhb.zgghonn_2;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public Random currentRandom() {
        Object value = this.implStorage.get();
        zgghonn_2.ozhbo(value, "implStorage.get()");
        return (Random)value;
    }
}
