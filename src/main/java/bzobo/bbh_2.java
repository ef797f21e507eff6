package bzobo;

import java.util.Comparator;
import java.util.List;

/** CollectionsKt */
public final class bbh_2 {

    public static <T> void bgo(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
