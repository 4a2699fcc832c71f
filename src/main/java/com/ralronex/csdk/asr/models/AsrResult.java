/*
 * Holds one recognition result as its raw JSON plus a list of hypotheses, and renders both as one
 * string.
 */
package com.ralronex.csdk.asr.models;

import java.util.ArrayList;

import org.json.JSONObject;

public class AsrResult {

    public JSONObject json;
    public ArrayList<AsrResultHypothesis> hypotheses = new ArrayList<>();

    private String joinHypotheses() {
        StringBuilder sb = new StringBuilder();
        // Hypotheses are joined with no separator; each one's own braces show where it ends.
        for (AsrResultHypothesis hypothesis : this.hypotheses) sb.append(hypothesis.toString());
        return sb.toString();
    }

    @Override
    public String toString() {
        return "Result{" +
                "json=" + json +
                ", hypotheses=" + joinHypotheses() +
                '}';
    }
}
