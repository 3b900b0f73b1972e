package com.albevio.journalbook;

import androidx.core.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * FileProvider keeps the roots it read from the paths file in a static map, while each Robolectric
 * test has its own data folder; a test that shares a file first forgets the roots of the tests
 * before it.
 */
public final class FileProviderRoots {

    private FileProviderRoots() {
    }

    public static void forget() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }
}
