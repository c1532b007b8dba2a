/*
 * Groups a line id, a material_bn value and an integer quantity. The only constructor takes all
 * three, so every instance starts fully set, and the setters exist only for later changes.
 */
package com.ck.internalcontrol.bean;

public class ReturnBean {

    private String rel_line_id;
    private String material_bn;
    private int quantity;

    public ReturnBean(String rel_line_id,String material_bn,int quantity) {
        this.rel_line_id = rel_line_id;
        this.material_bn = material_bn;
        this.quantity = quantity;
    }

    public String getRel_line_id() {
        return rel_line_id;
    }

    public void setRel_line_id(String rel_line_id) {
        this.rel_line_id = rel_line_id;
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
