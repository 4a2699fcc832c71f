package com.ralronex.csdk.asr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ralronex.csdk.asr.models.AsrResult;
import com.ralronex.vsdk.Exception;

import java.util.Arrays;

import org.junit.Test;

public class AsrResultParserTest {

    @Test
    public void parsesHypothesesWithNestedTagsAndTerminals() throws Exception {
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
        assertEquals("call Anna Smith", result.hypotheses.get(0).text);
        assertEquals(Arrays.asList("contact", "first"), result.hypotheses.get(0).tags);
        assertEquals("other", result.hypotheses.get(1).startRule);
        assertEquals("fall", result.hypotheses.get(1).text);
        assertEquals(0, result.hypotheses.get(1).tags.size());
    }

    @Test
    public void rejectsInvalidAndEmptyInput() {
        assertThrows(Exception.class, () -> AsrResultParser.parseResult("{\"hypotheses\": ["));
        assertThrows(Exception.class, () -> AsrResultParser.parseResult(""));
    }
}
