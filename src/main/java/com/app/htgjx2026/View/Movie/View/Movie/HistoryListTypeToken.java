/*
 * Gson type token for a list of string-to-string maps, which removeHistoryItem passes to fromJson
 * to read the saved search history.
 */
package com.app.htgjx2026.View.Movie.View.Movie;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryListTypeToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    private final MovieSearchCourseActivity activity;

    public HistoryListTypeToken(MovieSearchCourseActivity activity) {
        this.activity = activity;
    }
}
