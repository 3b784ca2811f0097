/*
 * Mutable bean for a staticData row; StaticDataItem converts to and from it and keeps the HTML
 * content as JSON in propertyMap.
 */
package com.google.android.wishes;

/**
 * One row of the staticData table: a favourite item under its section.
 */
public class StaticData {
    /**
     * The item id and the table's primary key; boxed, so null until set, and fromStaticData
     * unboxes it.
     */
    private Long uuid;
    private String sectionId;
    private String title;
    private String description;
    /**
     * JSON text such as {"content":"<p>Hi</p>"}, or {} when the item had no content.
     */
    private String propertyMap;

    public Long getUuid() {
        return uuid;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPropertyMap() {
        return propertyMap;
    }

    public void setPropertyMap(String propertyMap) {
        this.propertyMap = propertyMap;
    }
}
