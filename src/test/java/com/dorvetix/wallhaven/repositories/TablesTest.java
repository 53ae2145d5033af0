/*
 * Runs each generated table adapter against a real SQLite file under Robolectric, which starts App
 * first so that FlowManager already holds AppDatabase. Adapters are fetched once per test object.
 * Tests write through save, delete or raw SQL and read back with SQLite.select, so they cover both
 * the binding of fields to columns and the loading of rows into models. Each test expects its
 * tables to start empty. The helpers at the end build models from plain values.
 */
package com.dorvetix.wallhaven.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.dorvetix.wallhaven.App;
import com.dorvetix.wallhaven.repositories.bean.History;
import com.dorvetix.wallhaven.repositories.bean.History_Table;
import com.dorvetix.wallhaven.repositories.bean.SimpleImageInfo;
import com.dorvetix.wallhaven.repositories.bean.SimpleImageInfo_Table;
import com.dorvetix.wallhaven.repositories.bean.Tag;
import com.dorvetix.wallhaven.repositories.bean.Tag_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Each job of the three table adapters, from the app's own start: Robolectric boots {@link App}
 * from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /**
     * Looked up while the test object is built, which works only because App.onCreate has already
     * called FlowManager.init. All three adapters share one AppDatabase definition.
     */
    private final ModelAdapter<History> histories = FlowManager.getModelAdapter(History.class);

    private final ModelAdapter<Tag> tags = FlowManager.getModelAdapter(Tag.class);

    private final ModelAdapter<SimpleImageInfo> images = FlowManager.getModelAdapter(SimpleImageInfo.class);

    @Test
    public void startOpensTheDatabaseWithItsThreeTables() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // getWritableDatabase opens the file on its first call, which runs every registered
        // adapter's creation query, so finding all three names proves that each table was both
        // registered and created.
        DatabaseWrapper database = histories.getDatabaseDefinition().getWritableDatabase();
        try (FlowCursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type=? AND name IN (?,?,?)",
                new String[]{"table", "History", "Tag", "SimpleImageInfo"})) {
            assertEquals(3, cursor.getCount());
        }
    }

    @Test
    public void historySavesUpdatesReadsChecksAndDeletesTerms() {
        assertTrue(histories.save(history("cats", 1)));
        histories.save(history("dogs", 2));
        // exists finds the stored "cats" row, so this save updates its time from 1 to 3 rather
        // than adding a row.
        histories.save(history("cats", 3));
        // A null term is written as "", which makes a third row that the eq("") query below finds;
        // eq(null) would render =NULL and match nothing.
        histories.save(history(null, 4));

        List<History> rows = SQLite.select().from(History.class).queryList();
        // The three rows are cats, dogs and the empty term.
        assertEquals(3, rows.size());
        List<History> cats = SQLite.select().from(History.class).where(History_Table.string.eq("cats")).queryList();
        assertEquals(1, cats.size());
        assertEquals(3, cats.get(0).getTime());
        List<History> blank = SQLite.select().from(History.class).where(History_Table.string.eq("")).queryList();
        assertEquals(4, blank.get(0).getTime());

        // Only the term is matched: time 0 differs from the stored 2, yet the row is found and
        // deleted, leaving cats and the empty term.
        assertTrue(histories.exists(history("dogs", 0)));
        assertTrue(histories.delete(history("dogs", 0)));
        assertFalse(histories.exists(history("dogs", 0)));
        assertEquals(2, SQLite.select().from(History.class).queryList().size());
    }

    @Test
    public void tagSavesRenamesReadsAndDeletes() {
        tags.save(tag(1, "nature"));
        tags.save(tag(2, "space"));
        // Id 1 already exists, so this save renames it to forest instead of adding a row.
        tags.save(tag(1, "forest"));

        List<Tag> rows = SQLite.select().from(Tag.class).where(Tag_Table.id.eq(1)).queryList();
        assertEquals(1, rows.size());
        assertEquals("forest", rows.get(0).getName());

        // Delete matches on id alone, so the null name does not matter, and tag 2 is all that
        // remains.
        assertTrue(tags.delete(tag(1, null)));
        rows = SQLite.select().from(Tag.class).queryList();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getId());
    }

    @Test
    public void imageInfoSavesReadsAndDeletesById() {
        images.save(image(7, "https://example.test/7.jpg", true, false, true, 70));
        // This null url is saved as "", as checked below.
        images.save(image(8, null, false, true, false, 80));
        // Writes only the id, bypassing the adapter, so the load below must cope with columns the
        // adapter never filled: it yields false flags and an empty url.
        try (DatabaseStatement statement = images.getDatabaseDefinition().getWritableDatabase()
                .compileStatement("INSERT INTO `SimpleImageInfo`(`id`) VALUES (?)")) {
            statement.bindLong(1, 9);
            statement.executeInsert();
        }

        // The rows are read without ORDER BY, and the checks below expect ids 7, 8 and 9 in that
        // order.
        List<SimpleImageInfo> rows = SQLite.select().from(SimpleImageInfo.class).queryList();
        assertEquals(3, rows.size());
        SimpleImageInfo first = rows.get(0);
        assertEquals(7, first.getId());
        assertEquals("https://example.test/7.jpg", first.getUrl());
        assertTrue(first.isSPlash());
        assertFalse(first.isHistory());
        assertTrue(first.isStared());
        assertEquals(70, first.getTime());
        assertEquals("", rows.get(1).getUrl());
        assertTrue(rows.get(1).isHistory());
        SimpleImageInfo nulls = rows.get(2);
        assertFalse(nulls.isSPlash() || nulls.isHistory() || nulls.isStared());
        assertEquals("", nulls.getUrl());

        // Only the id matters for delete and exists; the other fields are filler.
        assertTrue(images.delete(image(7, null, false, false, false, 0)));
        assertFalse(images.exists(image(7, null, false, false, false, 0)));
        assertEquals(2, SQLite.select().from(SimpleImageInfo.class).queryList().size());
    }

    @Test
    public void getPropertyResolvesQuotedAndPlainNamesAndRejectsOthers() {
        // getProperty accepts a column name with or without backticks and returns the same
        // Property constant held by the _Table class. A name that is not a column of that
        // adapter's table, such as url, time or name below, throws IllegalArgumentException.
        assertSame(History_Table.string, histories.getProperty("string"));
        assertSame(History_Table.time, histories.getProperty("`time`"));
        assertSame(Tag_Table.name, tags.getProperty("name"));
        assertSame(SimpleImageInfo_Table.isSPlash, images.getProperty("`isSPlash`"));
        assertThrows(IllegalArgumentException.class, () -> histories.getProperty("url"));
        assertThrows(IllegalArgumentException.class, () -> tags.getProperty("time"));
        assertThrows(IllegalArgumentException.class, () -> images.getProperty("name"));
    }

    @Test
    public void bindToInsertValuesFillsEveryColumnWithNullTextAsEmpty() {
        ContentValues values = new ContentValues();
        // Keys are backticked column names, and a null term becomes "", the same as on save.
        histories.bindToInsertValues(values, history(null, 5));
        assertEquals("", values.getAsString("`string`"));
        assertEquals(5L, (long) values.getAsLong("`time`"));

        values = new ContentValues();
        tags.bindToInsertValues(values, tag(3, null));
        assertEquals(3, (int) values.getAsInteger("`id`"));
        assertEquals("", values.getAsString("`name`"));

        values = new ContentValues();
        images.bindToInsertValues(values, image(4, null, true, false, true, 40));
        // All six columns are put in, id included.
        assertEquals(6, values.size());
        assertEquals(4, (int) values.getAsInteger("`id`"));
        assertEquals("", values.getAsString("`url`"));
        // Booleans go in as 1 and 0.
        assertEquals(1, (int) values.getAsInteger("`isSPlash`"));
        assertEquals(0, (int) values.getAsInteger("`isHistory`"));
        assertEquals(1, (int) values.getAsInteger("`isStared`"));
        assertEquals(40L, (long) values.getAsLong("`time`"));
    }

    /**
     * Builds a model from plain values and passes nulls through unchanged, so each call in a test
     * reads as one row.
     */
    private static History history(String string, long time) {
        History history = new History();
        history.setString(string);
        history.setTime(time);
        return history;
    }

    private static Tag tag(int id, String name) {
        Tag tag = new Tag();
        tag.setId(id);
        tag.setName(name);
        return tag;
    }

    private static SimpleImageInfo image(int id, String url, boolean splash, boolean history, boolean stared, long time) {
        SimpleImageInfo image = new SimpleImageInfo();
        image.setId(id);
        image.setUrl(url);
        image.setSPlash(splash);
        image.setHistory(history);
        image.setStared(stared);
        image.setTime(time);
        return image;
    }
}
