/*
 * A single callback, afterEventAction, that receives one boolean status value.
 */
package com.albevio.journalbook.utils;

public interface adAppOpenListener {
    void afterEventAction(boolean status);
}
