package com.dalbero.model;

/**
 * A wedding the user can switch to: its login id and title.
 */
public class WeedingList {
    String id;
    String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
