/*
 * Holds a name and a number set once in the constructor; there are no setters, so an instance
 * never changes after it is created.
 */
package com.tool.newtool18.ui.transmissio.data;

/**
 * One contact phone entry; sent between devices as JSON.
 */
public class PhoneNameInfo {
    private String name;
    private String number;

    public PhoneNameInfo(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
