/*
 * Maps Tag objects, an integer id and a name, onto a SQLite Tag table for DBFlow, with id as the
 * primary key. The SQL strings fix the placeholder order that the insert, update and delete
 * binders follow. The cursor reader restores a Tag by column name, and exists and the primary
 * condition match rows on id only. A null name is stored as an empty string, and a missing or null
 * name column is read back as one.
 */
package com.dorvetix.wallhaven.repositories.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Tag_Table extends ModelAdapter<Tag> {

    public static final Property<Integer> id = new Property<>(Tag.class, "id");

    public static final Property<String> name = new Property<>(Tag.class, "name");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name};

    public Tag_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Tag> getModelClass() {
        return Tag.class;
    }

    @Override
    public final String getTableName() {
        return "`Tag`";
    }

    @Override
    public final Tag newInstance() {
        return new Tag();
    }

    @Override
    public final Property getProperty(String name) {
        // A bare or a backticked name both match, and any other name throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                // The class prefix is needed because the parameter called name hides the static
                // field; a bare name here would mean the String argument.
                return Tag_Table.name;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Tag model) {
        values.put("`id`", model.getId());
        values.put("`name`", model.getName() != null ? model.getName() : "");
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Tag model, int start) {
        // start + 1 is id and start + 2 is name, following the INSERT placeholder order.
        statement.bindLong(start + 1, model.getId());
        if (model.getName() != null) {
            statement.bindString(start + 2, model.getName());
        } else {
            statement.bindString(start + 2, "");
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Tag model) {
        statement.bindLong(1, model.getId());
        if (model.getName() != null) {
            statement.bindString(2, model.getName());
        } else {
            statement.bindString(2, "");
        }
        // Placeholder 3 is the WHERE id and gets the same id as the SET value, so the row is found
        // and updated in place by its current id.
        statement.bindLong(3, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Tag model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Tag`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Tag` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Tag` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The primary key on id means inserting a tag whose id is already stored conflicts with
        // that row.
        return "CREATE TABLE IF NOT EXISTS `Tag`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Tag model) {
        // Columns are read by name; a missing or null name column gives an empty string, the same
        // value inserts store for null.
        model.setId(cursor.getIntOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name", ""));
    }

    @Override
    public final boolean exists(Tag model, DatabaseWrapper wrapper) {
        // Runs a count query with the id clause and reports whether a tag with the model's id is
        // stored.
        return SQLite.selectCountOf()
                .from(Tag.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Tag model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

}
