/*
 * Feeds a table of dynamic content to the engine one row at a time. The data maps each column name
 * to its list of rows, each row being a list of strings. A single index walks the rows of all
 * columns together: next tells whether any column still has a row there, and get writes that row's
 * values and moves on. setData must be called before next or get, and it restarts the walk.
 */
package com.ralronex.csdk.asr.dcc;

import java.util.ArrayList;
import java.util.HashMap;

import nuance.asr5.IContentValuesIterator;
import nuance.common.ResultCode;
import nuance.cvi.IContentFormat;
import nuance.cvi.IContentValues;
import nuance.cvi.ModificationType;

public class DynamicContentIterator extends IContentValuesIterator {

    /**
     * Row position shared by every column; only get advances it.
     */
    private int index = 0;
    private HashMap<String, ArrayList<ArrayList<String>>> data;

    public void setData(HashMap<String, ArrayList<ArrayList<String>>> data) {
        index = 0;
        this.data = data;
    }

    @Override
    public String start(IContentFormat iContentFormat) {
        return "";
    }

    @Override
    public boolean next() {
        // True while any column still has a row at the current index
        for (String key : data.keySet()) {
            if (index < data.get(key).size()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public ModificationType get(IContentValues iContentValues) throws ResultCode {
        for (String key : data.keySet()) {
            // Columns shorter than the longest simply stop contributing once their rows run out;
            // with columns of 3 and 1 rows, rows 1 and 2 carry only the longer column.
            if (index >= data.get(key).size()) {
                continue;
            }
            // For a column city with the row [Paris, x, y], the values become city_Ortho = Paris
            // and city_Pho = [x, y]; a row with one element sets only city_Ortho.
            String orthoKey = key + "_Ortho";
            String phoKey = key + "_Pho";
            ArrayList<String> slot = data.get(key).get(index);
            if (slot != null) {
                iContentValues.put(orthoKey, slot.get(0));
                if (slot.size() > 1) {
                    String[] phonetics = new String[slot.size()-1];
                    for (int p = 1; p < slot.size(); p++) {
                        phonetics[p-1] = slot.get(p);
                    }
                    iContentValues.put(phoKey, phonetics);
                }
            }
        }
        index++;
        // Every row is reported as an addition; DynamicContentWrapper deletes all old entries
        // before each preparation.
        return ModificationType.MT_ADD;
    }

    @Override
    public void finish() {
    }
}
