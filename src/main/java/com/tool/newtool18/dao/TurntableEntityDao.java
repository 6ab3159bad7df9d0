package com.tool.newtool18.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newtool18.entitys.TurntableEntity;

import java.util.List;

@Dao
public interface TurntableEntityDao {
    @Query("SELECT * FROM TurntableEntity")
    List<TurntableEntity> getAll();

    @Insert
    void insert(TurntableEntity entity);

    @Update
    void update(TurntableEntity entity);
}
