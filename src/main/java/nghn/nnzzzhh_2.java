package nghn;

/** lifecycleScope */
public final class nnzzzhh_2 {

    public static androidx.lifecycle.nzzbzoo_2 nnzzzhh(androidx.lifecycle.LifecycleOwner owner) {
        return app.util.AppUtils.getLifecycleScope(owner);
    }
}
