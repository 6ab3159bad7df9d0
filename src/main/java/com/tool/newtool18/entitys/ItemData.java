/*
 * Immutable holder of a name and a content string, Serializable so it can be passed wherever Java
 * serialization is used.
 */
package com.tool.newtool18.entitys;

import java.io.Serializable;

/**
 * A named value shown in a list row. The English name is left empty.
 */
public class ItemData implements Serializable {
    private final String cnName;
    /**
     * Not set by the constructor, so getEnName returns the same value for every instance.
     */
    private final String enName = "";
    private final String content;

    /**
     * The name argument becomes cnName.
     */
    public ItemData(String name, String content) {
        this.cnName = name;
        this.content = content;
    }

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getContent() {
        return content;
    }
}
