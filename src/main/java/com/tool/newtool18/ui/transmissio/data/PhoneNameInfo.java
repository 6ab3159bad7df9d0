package com.tool.newtool18.ui.transmissio.data;

/**
 * One contact phone entry; sent between devices as JSON.
 */
public class PhoneNameInfo {
    private String name;
    private String number;

    public PhoneNameInfo() {
    }

    public PhoneNameInfo(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
