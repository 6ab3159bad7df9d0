package com.tool.newtool18.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A device that a file was sent to, with the hotspot name and key used to reach it.
 */
@Entity
public class DeviceRecordEntity {
    /**
     * Zero until inserted; with autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String deviceName;
    private String ssid;
    private String key;

    /**
     * With no setters for the three strings, they are fixed once constructed; Room matches these
     * parameters to fields by name.
     */
    public DeviceRecordEntity(String deviceName, String ssid, String key) {
        this.deviceName = deviceName;
        this.ssid = ssid;
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSsid() {
        return ssid;
    }

    public String getKey() {
        return key;
    }
}
