/*
 * Base for a named dynamic model whose content maps each column name to a list of rows, each row a
 * list of strings with the orthography first. Subclasses supply configure, compile and destroy,
 * while addRow only appends to columns that are already keys of _data.
 */
package com.ralronex.vsdk.asr;

import com.ralronex.vsdk.Exception;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Rows of dynamic content by column (slot). A row is the orthography, then optional phonetic
 * forms.
 */
public abstract class DynamicModel {
    protected final String _name;
    protected final HashMap<String, ArrayList<ArrayList<String>>> _data = new HashMap<>();

    public DynamicModel(String name) throws Exception {
        if (name == null || name.isEmpty())
            throw new Exception("name cannot be null or an empty string");
        _name = name;
    }

    public String getName() {
        return _name;
    }

    /**
     * Adds a row to a configured column; compile makes it count.
     */
    public synchronized void addRow(String column, String orthography, String... phonetics) throws Exception {
        // A row for a column that is not yet a key fails instead of creating the column;
        // duplicates are not checked, so adding "Anna" twice stores two rows.
        if (column == null || !_data.containsKey(column))
            throw new Exception("unknown column " + column);
        if (orthography == null || orthography.isEmpty())
            throw new Exception("orthography cannot be null or an empty string");
        ArrayList<String> row = new ArrayList<>();
        row.add(orthography);
        // addRow("contact", "Anna", "p1") stores ["Anna", "p1"]; with no phonetics the row is just
        // ["Anna"].
        row.addAll(Arrays.asList(phonetics));
        _data.get(column).add(row);
    }

    public abstract void configure(ArrayList<String> columns) throws Exception;

    public abstract void compile() throws Exception;

    public abstract void destroy() throws Exception;
}
