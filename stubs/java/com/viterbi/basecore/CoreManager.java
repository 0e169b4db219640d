package com.viterbi.basecore;

import android.app.Activity;

/** Stand-in for the app's ad/core service, which is not rebuilt here: attach does nothing. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }
}
