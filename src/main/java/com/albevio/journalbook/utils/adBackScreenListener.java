/*
 * A single callback, BackScreen, that takes no arguments and returns nothing.
 */
package com.albevio.journalbook.utils;

public interface adBackScreenListener {
    void BackScreen();
}
