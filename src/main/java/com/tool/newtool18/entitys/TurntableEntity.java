/*
 * Room entity whose rows hold a title and one content string; being Serializable, a whole instance
 * can be passed between components.
 */
package com.tool.newtool18.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A stored turntable: its title and its item names joined with commas.
 */
@Entity
public class TurntableEntity implements Serializable {
    /**
     * Room fills this on insert; an instance built by the constructor keeps 0 until then.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String content;

    public TurntableEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters let a loaded instance be changed while keeping its id, so an update keyed on
     * that id replaces the row.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
