/*
 * Holds one tag. The Tag adapter matches rows by id, so saving an existing id replaces the name.
 */
package com.dorvetix.wallhaven.repositories.bean;

/**
 * A tag by id and name; stored by {@link Tag_Table}.
 */
public class Tag {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
