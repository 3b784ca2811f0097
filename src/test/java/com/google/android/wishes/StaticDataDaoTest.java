/*
 * Tests the StaticData store of the app database under Robolectric: inserting, looking up by uuid,
 * by section and by section plus a title fragment, listing all rows, and deleting. row() fills
 * every column from the title, so a read-back can be checked field by field, and titles() reduces
 * results to an ordered list of titles. Each test expects the table to start empty.
 */
package com.google.android.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StaticDataDaoTest {
    private StaticDataStore dao;

    @Before
    public void open() {
        dao = AppController.getInstance().getDatabase().staticDataDao();
    }

    static StaticData row(Long uuid, String sectionId, String title) {
        StaticData data = new StaticData();
        data.setUuid(uuid);
        data.setSectionId(sectionId);
        data.setTitle(title);
        data.setDescription("about " + title);
        data.setPropertyMap("{\"content\":\"<b>" + title + "</b>\"}");
        return data;
    }

    private static List<String> titles(List<StaticData> rows) {
        List<String> titles = new ArrayList<>();
        for (StaticData data : rows) titles.add(data.getTitle());
        return titles;
    }

    @Test
    public void storesFindsAndDeletesFavourites() {
        dao.insert(row(1L, "birthday", "Happy Birthday"));
        dao.insert(row(2L, "wedding", "Wedding Day"));

        StaticData found = dao.findByUuid(1L);
        assertEquals("birthday", found.getSectionId());
        assertEquals("about Happy Birthday", found.getDescription());
        assertEquals("{\"content\":\"<b>Happy Birthday</b>\"}", found.getPropertyMap());
        assertEquals(List.of("Happy Birthday"), titles(dao.findBySection("birthday")));
        assertEquals(2, dao.getAll().size());

        // Only the uuid of the passed row is used to match: its section and title are null, yet
        // uuid 1 is removed.
        dao.delete(row(1L, null, null));
        assertNull(dao.findByUuid(1L));
        assertEquals(List.of("Wedding Day"), titles(dao.getAll()));
    }

    @Test
    public void insertReplacesTheRowWithTheSameUuid() {
        dao.insert(row(7L, "birthday", "Old"));
        // Same uuid 7: the second insert replaces the first, leaving one row with the second row's
        // values.
        dao.insert(row(7L, "wedding", "New"));

        assertEquals(List.of("New"), titles(dao.getAll()));
        assertEquals("wedding", dao.findByUuid(7L).getSectionId());
    }

    @Test
    public void titleSearchMatchesAPartWhateverItsCaseWithinTheSection() {
        dao.insert(row(1L, "birthday", "Happy Birthday"));
        dao.insert(row(2L, "birthday", "Good Morning"));
        dao.insert(row(3L, "wedding", "Birthday Wedding"));

        // "BIRTH" matches part of "Happy Birthday" despite the case; "Birthday Wedding" is left
        // out because its section is wedding.
        assertEquals(List.of("Happy Birthday"), titles(dao.findBySectionAndTitle("birthday", "BIRTH")));
        assertEquals(List.of(), titles(dao.findBySectionAndTitle("birthday", "evening")));
    }

    @Test
    public void nullsAreStoredAsNullAndMatchNothing() {
        StaticData empty = row(5L, null, null);
        // row() always sets a description and a property map, so they are cleared here to store a
        // row that is null apart from its uuid.
        empty.setDescription(null);
        empty.setPropertyMap(null);
        dao.insert(empty);

        StaticData found = dao.findByUuid(5L);
        assertNull(found.getSectionId());
        assertNull(found.getTitle());
        assertNull(found.getPropertyMap());
        assertNull(dao.findByUuid(null));
        // A null section or title matches nothing, not even this row whose section and title are
        // null.
        assertTrue(dao.findBySection(null).isEmpty());
        assertTrue(dao.findBySectionAndTitle(null, null).isEmpty());
        // A null uuid deletes nothing, so the count stays 1.
        dao.delete(row(null, null, null));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void deleteRemovesOnlyTheRowWithThatUuid() {
        dao.insert(row(1L, "birthday", "Same"));
        dao.insert(row(2L, "birthday", "Same"));

        dao.delete(row(2L, "birthday", "Same"));

        assertEquals(1L, (long) dao.getAll().get(0).getUuid());
        assertEquals(1, dao.getAll().size());
    }
}
