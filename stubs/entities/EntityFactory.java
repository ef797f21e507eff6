// Stand-in for DataTransport's transport context (backend name, priority, extras) and its builder.
package entities;

import kinds.Kind;

public abstract class EntityFactory {

    public static SchemaBuilder newBuilder() {
        return new EntityImpl.EntityBuilder().setType(Kind.DEFAULT);
    }

    public abstract static class SchemaBuilder {
        public abstract SchemaBuilder setName(String name);

        public abstract SchemaBuilder setType(Kind kind);
    }
}
