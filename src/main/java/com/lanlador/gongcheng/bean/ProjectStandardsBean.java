/*
 * Pairs a product standard name with its count, reached only through plain getters and setters.
 */
package com.lanlador.gongcheng.bean;

public class ProjectStandardsBean {

    /**
     * The count is an int, so it reads 0 until set, while the name reads null.
     */
    private String product_standards;
    private int counts;

    public String getProduct_standards() {
        return product_standards;
    }

    public void setProduct_standards(String product_standards) {
        this.product_standards = product_standards;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
