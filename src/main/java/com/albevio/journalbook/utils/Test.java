/*
 * Declares a class whose main entry point does nothing when run.
 */
package com.albevio.journalbook.utils;

public class Test {


 public static void main(String args[]) {
    }
}
