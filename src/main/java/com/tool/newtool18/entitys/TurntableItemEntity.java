/*
 * Mutable wrapper around one name string.
 */
package com.tool.newtool18.entitys;

/**
 * One editable item name of a turntable.
 */
public class TurntableItemEntity {
    private String name;

    /**
     * Leaves name null until setName is called.
     */
    public TurntableItemEntity() {
    }

    public TurntableItemEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
