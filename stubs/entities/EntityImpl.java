// Stand-in for DataTransport's transport context value and its builder.
package entities;

import kinds.Kind;

/**
 * build() checks only the name; DataTransport's builder also rejects a missing priority.
 */
public final class EntityImpl extends EntityFactory {
    public final String name;
    public final Kind kind;
    public final byte[] blob;

    public EntityImpl(String name, Kind kind, byte[] blob) {
        this.name = name;
        this.kind = kind;
        this.blob = blob;
    }

    public static final class EntityBuilder extends EntityFactory.SchemaBuilder {
        public String name;
        public Kind kind;
        public byte[] blob;

        @Override
        public EntityFactory.SchemaBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public EntityFactory.SchemaBuilder setType(Kind kind) {
            this.kind = kind;
            return this;
        }

        public EntityImpl build() {
            if (name == null) {
                throw new IllegalStateException("Missing required property: name");
            }
            return new EntityImpl(name, kind, blob);
        }
    }
}
