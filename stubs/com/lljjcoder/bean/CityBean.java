// Stand-in for CityPicker's CityBean (com.lljjcoder): an area with its code and name.
package com.lljjcoder.bean;

public class CityBean {
    private final String id, name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
