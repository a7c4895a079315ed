/*
 * Holds a name and a phone; the empty constructor leaves both null until they are assigned.
 */
package com.lanlador.gongcheng.response;

public class ContactEntity {

    public String name;
    public String phone;

    public ContactEntity(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public ContactEntity() {

    }
}
