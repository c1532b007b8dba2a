/*
 * Holds one material line as material_bn, batch_number and quantity. The only constructor sets all
 * three, and the getters and setters read and write them with no checks.
 */
package com.ck.internalcontrol.bean;

public class ApplyBean {
    /**
     * material_bn : 编号
     * batch_number : 名称
     * quantity : 数量
     */

    private String material_bn;
    private String batch_number;
    /**
     * quantity is a primitive int, so it can never be null; zero or a negative value is accepted
     * as given.
     */
    private int quantity;

    public ApplyBean(String material_bn, String batch_number, int quantity) {
        this.material_bn = material_bn;
        this.batch_number = batch_number;
        this.quantity = quantity;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getMaterial_bn() {
        return material_bn;
    }

    public void setMaterial_bn(String material_bn) {
        this.material_bn = material_bn;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
