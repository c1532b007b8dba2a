/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ck.internalcontrol.bean;

public class MassifIdBean {
}
