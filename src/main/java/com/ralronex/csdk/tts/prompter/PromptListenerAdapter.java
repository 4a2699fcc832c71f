/*
 * Gives empty bodies to the prompt callbacks it overrides, covering events, text rewrite, markers
 * and errors. A subclass overrides only the ones it needs, and the rest are silently ignored.
 */
package com.ralronex.csdk.tts.prompter;

import nuance.prompter.IPromptListener;
import nuance.prompter.PromptError;

public class PromptListenerAdapter extends IPromptListener {

    /* ========= Events ============ */

    @Override
    public void onEvent(nuance.prompter.PromptEvent promptEvent) {}

    /**
     * The rewritten text is discarded unless a subclass overrides this.
     */
    @Override
    public void onTextRewriteDone(String rewrittenText) {}

    /* ========= Markers ============ */

    @Override
    public void onTextUnitMarker(int markerType, int markerId, int textPosition, int audioPosition, int markerValue) {}

    @Override
    public void onWordMarker(int startPosition, int endPosition, int markerId) {}

    @Override
    public void onBookmark(String bookmarkName, int startPosition, int endPosition, int textPosition) {}

    @Override
    public void onLipInfoMarker(int[] lipShapes, String currentTime, int nextTime) {}

    @Override
    public void onActivePromptMarker(String name, int markerId, int textPosition) {}

    /* ========== Errors & Warnings =========== */

    @Override
    public void onError(PromptError error, String errorDescription) {}

}
