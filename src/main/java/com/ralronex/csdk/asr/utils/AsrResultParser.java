/*
 * Turns a speech-recognition result string in JSON into an AsrResult with one hypothesis per
 * object in the "hypotheses" array. parseResult parses the text and hands the array to
 * parseHypotheses. That method builds each hypothesis and hands it to parseItems and parseItem,
 * which walk that hypothesis's item tree. The walk gathers the tag names and joins the terminal
 * words into the hypothesis text.
 */
package com.ralronex.csdk.asr.utils;

import androidx.annotation.NonNull;

import com.ralronex.csdk.asr.models.AsrResult;
import com.ralronex.csdk.asr.models.AsrResultHypothesis;
import com.ralronex.vsdk.Exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsrResultParser
{
    /**
     * The parse state lives in static fields so the recursive helpers can reach it, and parseResult
     * is synchronized so that one parse at a time uses it. parseItem always writes into the
     * hypothesis most recently set by parseHypotheses.
     */
    private static AsrResult result = null;
    private static AsrResultHypothesis hypothesis = null;

    /**
     * Throws the SDK Exception on null or empty input, and also on malformed JSON, where the
     * JSONException message is carried over. A document with no or an empty "hypotheses" array
     * yields a result with json set and nothing added to hypotheses.
     */
    public static synchronized AsrResult parseResult(String resultStr) throws Exception
    {
        if (resultStr == null || resultStr.isEmpty())
        {
            throw new Exception("resultStr cannot be null or an empty string");
        }

        result = new AsrResult();

        try
        {
            result.json = new JSONObject(resultStr);
            JSONArray jsonArray = result.json.optJSONArray("hypotheses");
            if (jsonArray != null && jsonArray.length() > 0)
            {
                parseHypotheses(jsonArray);
            }
        }
        catch (JSONException e)
        {
            throw new Exception(e.getMessage());
        }

        return result;
    }

    private static void parseHypotheses(@NonNull JSONArray jsonArray)
    {
        // Entries that are not JSON objects are skipped. Missing fields fall back to the org.json
        // opt defaults: an empty string for startRule and 0 for the times and confidence.
        for (int i = 0; i < jsonArray.length(); i++)
        {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null)
            {
                hypothesis = new AsrResultHypothesis();
                hypothesis.startRule = item.optString("startRule");
                hypothesis.beginTime = item.optInt("beginTime");
                hypothesis.endTime = item.optInt("endTime");
                hypothesis.confidence = item.optInt("confidence");
                // The hypothesis is added before its items are parsed, so parseItem fills in the
                // object already held by the result.
                result.hypotheses.add(hypothesis);
                parseItems(item);
            }
        }
    }

    private static void parseItems(JSONObject jsonObject)
    {
        JSONArray jsonArray = jsonObject.optJSONArray("items");
        if (jsonArray != null)
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject item = jsonArray.optJSONObject(i);
                if (item != null)
                {
                    parseItem(item);
                }
            }
        }
    }

    /**
     * Item types other than "tag" and "terminal" are ignored, along with any children they have.
     */
    private static void parseItem(JSONObject jsonObject)
    {
        String itemType = jsonObject.optString("type");
        if (itemType.equals("tag"))
        {
            // The tag name is recorded before its children are visited, so tags come out in
            // depth-first pre-order, with a parent ahead of the tags nested in it.
            hypothesis.tags.add(jsonObject.optString("name"));
            JSONArray items = jsonObject.optJSONArray("items");
            if (items != null)
            {
                for (int i = 0; i < items.length(); i++)
                {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null)
                    {
                        parseItem(item);
                    }
                }
            }
        }
        else if (itemType.equals("terminal"))
        {
            // Terminal orthographies are joined by single spaces in tree order. For example,
            // terminals "turn" then "on" give "turn on", whether they sit directly in items or
            // inside tags.
            if (hypothesis.text == null || hypothesis.text.isEmpty())
            {
                hypothesis.text = jsonObject.optString("orthography");
            }
            else
            {
                hypothesis.text = hypothesis.text + " " + jsonObject.optString("orthography");
            }
        }
    }
}
