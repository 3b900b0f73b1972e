/*
 * Three public integer constants, numbered zero to two, readable by name.
 */
package com.albevio.journalbook;

public class BR {
    public static final int _all = 0;
    public static final int arrayList = 1;
    public static final int model = 2;
}
