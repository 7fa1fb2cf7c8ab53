/*
 * Holds tip text plus a list of TypeData entries.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.TypeData;

import java.util.List;

public class TipData {
    public String text;
    public List<TypeData> textList;
}
