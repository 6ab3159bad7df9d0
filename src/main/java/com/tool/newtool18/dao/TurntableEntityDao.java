/*
 * Reads every turntable, inserts new ones and updates existing ones; the only public insert path
 * is a wrapper around add.
 */
package com.tool.newtool18.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newtool18.entitys.TurntableEntity;

import java.util.List;

@Dao
public abstract class TurntableEntityDao {
    @Query("SELECT * FROM TurntableEntity")
    public abstract List<TurntableEntity> getAll();

    /**
     * Room returns the new row id here; it is package-private so outside callers cannot skip the
     * id write-back done by insert.
     */
    @Insert
    abstract long add(TurntableEntity entity);

    /** Stores the new row id on the entity, so a later update of the same object finds its row. */
    public void insert(TurntableEntity entity) {
        entity.setId(add(entity));
    }

    @Update
    public abstract void update(TurntableEntity entity);
}
