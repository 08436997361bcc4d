package com.quasarix.otoreport.library;

import android.view.View;

/**
 * A menu tile: the menu code it opens, the member levels it is hidden for ("|1|2|" style) and its
 * view.
 */
public class MenuItem2 {
    private final String code;
    private final String levels;
    private final View view;

    public MenuItem2(String code, String levels, View view) {
        this.code = code;
        this.levels = levels;
        this.view = view;
    }

    public String getCode() {
        return code;
    }

    public String getLevels() {
        return levels;
    }

    public View getView() {
        return view;
    }
}
