/*
 * Declares an empty public class with no fields or methods.
 */
package com.albevio.journalbook;

public class DataBindingTriggerClass {
}
