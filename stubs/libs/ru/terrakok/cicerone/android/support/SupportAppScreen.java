// Stand-in for Cicerone 5.x (ru.terrakok.cicerone.android.support): a screen shown either as a
// fragment (getFragment) or as an activity (getActivityIntent); the one left null is not used.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
