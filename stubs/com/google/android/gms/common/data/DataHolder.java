// Stand-in for Play services' DataHolder (outside code): a snapshot of rows of named columns; rowCount
// is the number of rows.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataHolder {
    public final int rowCount;
    private final List<Map<String, Object>> rows = new ArrayList<>();

    public DataHolder(List<Map<String, Object>> rows) {
        for (Map<String, Object> row : rows) this.rows.add(new HashMap<>(row));
        this.rowCount = rows.size();
    }

    public Object get(String column, int row) {
        return rows.get(row).get(column);
    }
}
