/*
 * Maps input in one of two modes chosen by kind. Mode 0 builds an Item and returns the result. Any
 * other mode reads every remaining Cursor row into a list of entities. The two shared instances
 * cover both modes.
 */
package app.model;

import android.database.Cursor;
import android.util.Base64;

import entities.EntityFactory;
import entities.EntityImpl;

import java.util.ArrayList;

import kinds.Kind;

import mapping.Mapper;

import persistence.DatabaseQueries;

import records.Item;

import tables.Table;

public final class RowMapper implements Mapper, DatabaseQueries.RowReader {

    public static final RowMapper ENTITY_MAPPER = new RowMapper(0);
    public static final RowMapper CURSOR_MAPPER = new RowMapper(1);

    public final int kind;

    public RowMapper(final int mode) {
        this.kind = mode;
    }

    @Override
    public final Object apply(Object argument) {
        switch (this.kind) {
            case 0:
                Item item = (Item) argument;
                return item.build();
            default:
                Cursor cursor = (Cursor) argument;
                Table projection = DatabaseQueries.table;

                // Columns: 1 = name, 2 = kind id, 3 = Base64-encoded bytes (may be null).
                ArrayList items = new ArrayList<>();
                // moveToNext starts from the cursor's current position, so rows already passed are
                // skipped, and an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    EntityFactory.SchemaBuilder builder = EntityFactory.newBuilder();
                    builder.setName(cursor.getString(1));
                    builder.setType(Kind.fromId(cursor.getInt(2)));

                    String encodedBlob = cursor.getString(3);
                    // A null column gives a null blob rather than an error; flag 0 is
                    // Base64.DEFAULT.
                    byte[] rawBlob = encodedBlob == null ? null : Base64.decode(encodedBlob, 0);

                    // The cast requires newBuilder to return an EntityImpl.EntityBuilder; any
                    // other builder type throws a ClassCastException here.
                    EntityImpl.EntityBuilder entityBuilder = (EntityImpl.EntityBuilder) builder;
                    entityBuilder.blob = rawBlob;
                    items.add(entityBuilder.build());
                }
                return items;
        }
    }
}
