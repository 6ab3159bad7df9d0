/*
 * Finds, inserts and deletes device records; lookups match on device name and return at most one
 * row.
 */
package com.tool.newtool18.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool18.entitys.DeviceRecordEntity;

@Dao
public interface DeviceRecordDao {
    /**
     * Returns null when no record has this device name.
     */
    @Query("SELECT * FROM DeviceRecordEntity WHERE deviceName = :deviceName LIMIT 1")
    DeviceRecordEntity queryByDeviceName(String deviceName);

    @Delete
    void delete(DeviceRecordEntity entity);

    /**
     * Uses Room's default conflict handling, so inserting a row whose key already exists throws.
     */
    @Insert
    void insert(DeviceRecordEntity entity);
}
