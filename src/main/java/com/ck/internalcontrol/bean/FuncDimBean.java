/*
 * Pairs a function dimension name with its id and a free Object payload, and defines equality and
 * hashing on the name alone so beans with the same name collapse together in sets and maps.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.Nullable;

/**
 * 关键要素的bean
 * equals和hashcode根据功能维度名称
 */

public class FuncDimBean {
    //功能维度名称和id
    private String funcDimName;
    private String functionDimId;
    private Object object;


    public FuncDimBean(String funcDimName, String functionDimId) {
        this.funcDimName = funcDimName;
        this.functionDimId = functionDimId;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getFuncDimName() {
        return funcDimName;
    }

    public void setFuncDimName(String funcDimName) {
        this.funcDimName = funcDimName;
    }

    public String getFunctionDimId() {
        return functionDimId;
    }

    public void setFunctionDimId(String functionDimId) {
        this.functionDimId = functionDimId;
    }

    /**
     * Compares only funcDimName; functionDimId and object are ignored. A bean whose name is null
     * returns false for every argument, and any non-FuncDimBean argument, null included, falls
     * back to Object identity and gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        if (obj instanceof FuncDimBean) {
            if (this.funcDimName == null) {
                return false;
            }
            FuncDimBean funcDimBean = (FuncDimBean) obj;
            return this.funcDimName.equals(funcDimBean.funcDimName);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Hash uses the same single field as equals; for a null name it is 31*17+0 = 527, and equal
     * names always give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (funcDimName == null ? 0 : funcDimName.hashCode());
        return result;
    }
}
