package app.state.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.history.HistoryModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps lists of history entries in SharedPreferences, each list as JSON under its key.
 */
public final class LocalStore {
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public LocalStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    // A key that was never written gives a new empty list.
    public ArrayList<HistoryModel> getList(String key) {
        String json = preferences.getString(key, "[]");
        return gson.fromJson(json, new TypeToken<ArrayList<HistoryModel>>() {
        }.getType());
    }

    public void putList(String key, ArrayList<HistoryModel> list) {
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }
}
