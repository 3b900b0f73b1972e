package com.albevio.journalbook.model;

/**
 * One mood of the mood grid, named as the mood icons are (smile, laugh, ...).
 */
public class MoodModel {
    private String mood;

    public MoodModel(String mood) {
        this.mood = mood;
    }

    public String getMood() {
        return mood;
    }
}
