package coroutines;

import java.util.Collections;
import java.util.List;

import continuation.ExecutionContext;

/** One element of a context, itself a context holding just this element. */
public interface ContextElement extends ExecutionContext {

    Key<?> getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends ContextElement> E get(Key<E> key) {
        return getKey() == key ? (E) this : null;
    }

    @Override
    default List<ContextElement> elements() {
        return Collections.singletonList(this);
    }
}
