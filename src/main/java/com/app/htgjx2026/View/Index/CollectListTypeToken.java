/*
 * Gson type token for an ArrayList of String-to-String HashMaps, used to parse stored favorites
 * JSON; it keeps the given fragment.
 */
package com.app.htgjx2026.View.Index;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CollectListTypeToken extends TypeToken<ArrayList<HashMap<String, String>>> {

    public final ToolFragment fragment;

    public CollectListTypeToken(ToolFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
