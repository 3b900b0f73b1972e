package com.albevio.journalbook.backupRestore;

/**
 * One backup on Drive: its file id, its name (Backup_<date>.zip) and when it was made.
 */
public class RestoreRowModel {
    private final String id;
    private final String name;
    private final long date;

    public RestoreRowModel(String id, String name, long date) {
        this.id = id;
        this.name = name;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDate() {
        return date;
    }
}
