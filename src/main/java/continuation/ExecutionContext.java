/*
 * A coroutine context is a list of elements looked up by key identity. plus merges two contexts,
 * and the right side wins when keys clash. It then collapses the result: no elements give the
 * shared empty Defaults, one gives that element itself because an element is already a context of
 * one, and more give a Combined list.
 */
package continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import coroutines.ContextElement;

/** The elements a coroutine runs with (its job, its dispatcher), one per key. */
public interface ExecutionContext {

    <E extends ContextElement> E get(Key<E> key);

    List<ContextElement> elements();

    /** This context with the other one's elements added, each replacing the element of its key. */
    default ExecutionContext plus(ExecutionContext context) {
        List<ContextElement> all = new ArrayList<>(elements());
        for (ContextElement element : context.elements()) {
            // Keys are compared with ==, so only an element returning the very same key instance
            // is replaced; e.g. a context holding job A plus one holding job B, both keyed by
            // Task.Key.INSTANCE, keeps only B.
            all.removeIf(e -> e.getKey() == element.getKey());
            all.add(element);
        }
        if (all.isEmpty()) {
            return Defaults.INSTANCE;
        }
        return all.size() == 1 ? all.get(0) : new Combined(all);
    }

    interface Key<E extends ContextElement> {
    }

    /** The empty context. */
    final class Defaults implements ExecutionContext {
        public static final Defaults INSTANCE = new Defaults();

        @Override
        public <E extends ContextElement> E get(Key<E> key) {
            return null;
        }

        @Override
        public List<ContextElement> elements() {
            return Collections.emptyList();
        }

        /**
         * Not an override of plus: it merges element with context and ignores this empty instance.
         */
        public ExecutionContext plus(ExecutionContext element, ExecutionContext context) {
            return element.plus(context);
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    }

    final class Combined implements ExecutionContext {
        private final List<ContextElement> elements;

        Combined(List<ContextElement> elements) {
            this.elements = elements;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends ContextElement> E get(Key<E> key) {
            // Returns the first match; a list built by plus holds at most one element per key.
            for (ContextElement element : elements) {
                if (element.getKey() == key) {
                    return (E) element;
                }
            }
            return null;
        }

        @Override
        public List<ContextElement> elements() {
            return elements;
        }

        @Override
        public String toString() {
            return elements.toString();
        }
    }
}
