package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * A column of a table.
 */
public interface IProperty {
}
