// Stand-in for the data-binding library's DataBindingUtil: holds the mapper that turns inflated layouts into bindings.
package androidx.databinding;

public class DataBindingUtil {
    public static final DataBinderMapper sMapper = new com.model.talvano.DataBinderMapperImpl();
}
