/*
 * Holds one chart group label and its entry count, with plain getters and setters.
 */
package com.albevio.journalbook.model;

public class ChartData {
    String grp;
    int totalEntry;

    public String getGrp() {
        return grp;
    }

    public void setGrp(String grp) {
        this.grp = grp;
    }

    public int getTotalEntry() {
        return totalEntry;
    }

    public void setTotalEntry(int totalEntry) {
        this.totalEntry = totalEntry;
    }
}
