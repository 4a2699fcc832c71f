/*
 * Backs a named dynamic model with a DynamicContentWrapper held by the AsrController. configure
 * puts one empty row list per column into the inherited data table. compile replaces any wrapper
 * of the same name with a new one and feeds it the table, and destroy removes the model's
 * recognizer from the controller.
 */
package com.ralronex.csdk.asr.dcc;

import app.speech.AsrController;

import com.ralronex.vsdk.Exception;

import java.util.ArrayList;
import java.util.HashMap;

public class DynamicModel extends com.ralronex.vsdk.asr.DynamicModel {

    public DynamicModel(String name) throws Exception {
        super(name);
    }

    @Override
    public void configure(ArrayList<String> columns) throws Exception {
        if (columns == null)
            throw new Exception("columns cannot be null");

        // A repeated column name keeps a single entry, reset to an empty list.
        for (String columnName : columns) {
            _data.put(columnName, new ArrayList<>());
        }
    }

    /**
     * synchronized keeps two compiles on the same model from interleaving the destroy-then-create
     * sequence below.
     */
    @Override
    public synchronized void compile() throws Exception {
        // Remove DRC if already exist
        HashMap<String, DynamicContentWrapper> dynamicRecognizers = AsrController.getInstance().getRecognizers();
        // The old consumer of this name is destroyed and dropped from the controller's map before
        // a new recognizer is created and filled with _data.
        if (dynamicRecognizers.containsKey(_name)) {
            DynamicContentWrapper dcc = dynamicRecognizers.get(_name);
            if (dcc != null) {
                dcc.destroyConsumer();
                dynamicRecognizers.remove(dcc.getName());
            }
        }
        AsrController.getInstance().createRecognizer(getName()).prepareData(_data);
    }

    @Override
    public void destroy() throws Exception {
        AsrController.getInstance().removeRecognizer(getName());
        // The map entry is removed here as well, whatever removeRecognizer did with it.
        AsrController.getInstance().getRecognizers().remove(getName());
    }
}
