package ads.bridge;

public final class InstanceProvider
        implements onzbz {

    @Override
    public final Object zbzoz() {
        return new com.google.android.gms.internal.ads.ghbn_2();
    }
}
