/*
 * Plain data holder for one recognition hypothesis, with its text, confidence, begin and end
 * times, start rule and tags, plus a readable string form.
 */
package com.ralronex.csdk.asr.models;

import java.util.ArrayList;

public class AsrResultHypothesis {

    /**
     * Stays -1 until a caller assigns a confidence.
     */
    public int confidence = -1;
    public int beginTime;
    public int endTime;
    public String text;
    public String startRule;
    public ArrayList<String> tags = new ArrayList<>();

    private String joinTags() {
        StringBuilder sb = new StringBuilder();
        // Every tag gets a trailing comma and space, so tags a and b print as "a, b, " and an
        // empty list prints nothing.
        for (String tag : this.tags) sb.append(tag).append(", ");
        return sb.toString();
    }

    @Override
    public String toString() {
        return "ResultHypothesis{" +
                "confidence=" + confidence +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", text='" + text + '\'' +
                ", startRule='" + startRule + '\'' +
                ", tags=" + joinTags() +
                '}';
    }
}
