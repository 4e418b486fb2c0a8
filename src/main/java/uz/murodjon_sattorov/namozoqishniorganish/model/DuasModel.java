/*
 * Holds one read-only dua row: its identifiers plus the title and text that the list shows.
 */
package uz.murodjon_sattorov.namozoqishniorganish.model;

/**
 * One row of the all_duas table.
 */
public class DuasModel {
    private final int id;
    private final String title;
    private final String value;
    private final int chapterId;

    public DuasModel(int id, String title, String value, int chapterId) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
