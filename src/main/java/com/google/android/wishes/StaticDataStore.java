/*
 * Row access for staticData: lookup by uuid or by section, title search within a section, insert
 * and delete.
 */
package com.google.android.wishes;

import java.util.List;

/**
 * The favourites store that the presenters use.
 */
public interface StaticDataStore {
    List<StaticData> getAll();

    StaticData findByUuid(Long uuid);

    void insert(StaticData data);

    List<StaticData> findBySection(String id);

    /**
     * The list tests expect a case-insensitive part-of-title match.
     */
    List<StaticData> findBySectionAndTitle(String sectionId, String title);

    void delete(StaticData data);
}
