/*
 * Tests AsrResultParser.parseResult, which turns a recognizer's JSON result into an AsrResult with
 * one AsrResultHypothesis per entry. Each hypothesis copies its fields from the JSON, builds its
 * text by joining terminal orthographies with spaces, and lists every tag item it meets, however
 * deeply nested. The tests also check that parsing on several threads at once keeps each thread's
 * result separate, and that malformed or empty input throws.
 */
package com.ralronex.csdk.asr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ralronex.csdk.asr.models.AsrResult;
import com.ralronex.csdk.asr.models.AsrResultHypothesis;
import com.ralronex.vsdk.Exception;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class AsrResultParserTest {

    @Test
    public void parsesHypothesesWithNestedTagsAndTerminals() throws Exception {
        // The first hypothesis nests the tag first inside the tag contact. The second lacks
        // beginTime and endTime and contains no tags.
        String json = "{\"hypotheses\":["
                + "{\"startRule\":\"cmd\",\"confidence\":7000,\"beginTime\":120,\"endTime\":980,\"items\":["
                + "{\"type\":\"terminal\",\"orthography\":\"call\"},"
                + "{\"type\":\"tag\",\"name\":\"contact\",\"items\":["
                + "{\"type\":\"tag\",\"name\":\"first\",\"items\":[{\"type\":\"terminal\",\"orthography\":\"Anna\"}]},"
                + "{\"type\":\"terminal\",\"orthography\":\"Smith\"}]}]},"
                + "{\"startRule\":\"other\",\"confidence\":3000,\"items\":[{\"type\":\"terminal\",\"orthography\":\"fall\"}]}]}";

        AsrResult result = AsrResultParser.parseResult(json);

        assertEquals(2, result.hypotheses.size());
        assertEquals("cmd", result.hypotheses.get(0).startRule);
        assertEquals(7000, result.hypotheses.get(0).confidence);
        assertEquals(120, result.hypotheses.get(0).beginTime);
        assertEquals(980, result.hypotheses.get(0).endTime);
        // Terminals are collected depth first across nested tags: call, then Anna inside first
        // inside contact, then Smith, giving "call Anna Smith"; tags are listed outer before
        // inner.
        assertEquals("call Anna Smith", result.hypotheses.get(0).text);
        assertEquals(Arrays.asList("contact", "first"), result.hypotheses.get(0).tags);
        assertEquals("other", result.hypotheses.get(1).startRule);
        assertEquals("fall", result.hypotheses.get(1).text);
        assertEquals(0, result.hypotheses.get(1).tags.size());
    }

    @Test
    public void parsesOnSeveralThreadsAtOnce() throws InterruptedException {
        // Each of four threads parses its own word 1000 times and records any text or tag list
        // that does not match that word, so per-call state shared inside the parser would show up
        // here as another thread's word.
        List<String> wrong = new CopyOnWriteArrayList<>();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            String word = "word" + t;
            String json = "{\"hypotheses\":[{\"items\":[{\"type\":\"tag\",\"name\":\"" + word
                    + "\",\"items\":[{\"type\":\"terminal\",\"orthography\":\"" + word + "\"}]}]}]}";
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 1000; i++) {
                    try {
                        AsrResultHypothesis hypothesis = AsrResultParser.parseResult(json).hypotheses.get(0);
                        if (!word.equals(hypothesis.text) || !hypothesis.tags.equals(Arrays.asList(word)))
                            wrong.add(hypothesis.text + " " + hypothesis.tags);
                    } catch (java.lang.Exception e) {
                        // Exceptions are recorded rather than rethrown, because an exception
                        // thrown in a worker thread would not fail the test by itself.
                        wrong.add(e.toString());
                    }
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads)
            thread.join();

        assertEquals(Collections.emptyList(), wrong);
    }

    @Test
    public void rejectsInvalidAndEmptyInput() {
        // A truncated array and the empty string must both throw the Vsdk Exception rather than
        // return an empty result.
        assertThrows(Exception.class, () -> AsrResultParser.parseResult("{\"hypotheses\": ["));
        assertThrows(Exception.class, () -> AsrResultParser.parseResult(""));
    }
}
