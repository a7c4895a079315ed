/*
 * Holds a product's id, name, version string and integer type behind private fields, with plain
 * getters and setters that do no checking.
 */
package com.lanlador.gongcheng.response;

public class ProductEntity {

    private String show_id;
    private String product_name;
    private String ver;
    /**
     * Defaults to 0 until setProduct_type runs; the string fields start as null.
     */
    private int product_type;

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }
}
