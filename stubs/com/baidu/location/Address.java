// Stand-in for Baidu Location SDK (com.baidu.location): the address of a location fix. Not the real library.
package com.baidu.location;

public final class Address {

    public final String address;
    public final String province;
    public final String city;

    Address(String address, String province, String city) {
        this.address = address;
        this.province = province;
        this.city = city;
    }
}
