// Stand-in for Baidu Location SDK (com.baidu.location): a place near a location fix. Not the real library.
package com.baidu.location;

public class Poi {

    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
