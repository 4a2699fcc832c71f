/*
 * Pairs one named dynamic content consumer from the engine's ASR manager with its own
 * DynamicContentIterator. The constructor creates the consumer. prepareData then empties it and
 * starts data preparation, during which the consumer reads the rows through the iterator. Engine
 * failures arrive as a thrown ResultCode and are rethrown as the SDK's Exception carrying the
 * wrapper's name.
 */
package com.ralronex.csdk.asr.dcc;

import app.speech.AsrController;

import com.ralronex.vsdk.Exception;

import java.util.ArrayList;
import java.util.HashMap;

import nuance.asr5.IDynamicContentConsumer;
import nuance.common.ResultCode;

/**
 * Connects a dynamic content consumer with its iterator.
 */

public class DynamicContentWrapper {

    private final String name;
    /**
     * Set only in the constructor; destroyConsumer releases it but leaves the field in place.
     */
    private IDynamicContentConsumer consumer;
    private final DynamicContentIterator iterator;

    public DynamicContentWrapper(String name) throws Exception {
        if (name == null || name.isEmpty())
            throw new Exception("name cannot be null or empty");
        this.name = name;
        // The iterator is created before the consumer and reused for every prepareData call.
        iterator = new DynamicContentIterator();
        createConsumer();
    }

    private void createConsumer() throws Exception {
        // Create the dynamic content consumer.
        try {
            // The consumer is made from the controller's ASR manager under this wrapper's name.
            consumer = IDynamicContentConsumer.create(AsrController.getInstance().getAsrManager(), name, null);
        } catch (ResultCode e) {
            throw new Exception (name + " creation failed. ResultCode: " + e.getMessage());
        }
    }

    public String getName() {
        return name;
    }

    public IDynamicContentConsumer getConsumer() {
        return consumer;
    }

    public void prepareData(HashMap<String, ArrayList<ArrayList<String>>> data) throws Exception {
        // Old entries are deleted first, so the consumer ends up with only the rows given here; if
        // the delete fails, the new data is not set and no preparation starts.
        clearData();
        iterator.setData(data);
        try {
            // Preparation reads the rows through the iterator, whose index setData has just reset
            // to zero.
            consumer.startDataPreparation(iterator);
        } catch (ResultCode e) {
            throw new Exception (name + " startDataPreparation failed. ResultCode: " + e.getMessage());
        }
    }

    public void clearData() throws Exception {
        // Clear all the old data.
        try {
            consumer.deleteAll(); 
        } catch (ResultCode e) {
            throw new Exception (name + " delete: failed. ResultCode: " + e.getMessage());
        }
    }

    public void destroyConsumer() {
        consumer.destroy();
    }
}
