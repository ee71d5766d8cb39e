// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import architect.view.HandlesBack;

import java.util.ArrayList;

/**
 * The activity's side of a {@link Navigator}: it starts the stack, keeps it in the saved state and
 * takes the back key.
 */
public class NavigatorLifecycleDelegate {

    private static final String STATE_PATHS = Navigator.SERVICE_NAME + ".paths";
    private static final String STATE_MODALS = Navigator.SERVICE_NAME + ".modals";

    private final Navigator mNavigator;

    NavigatorLifecycleDelegate(Navigator navigator) {
        mNavigator = navigator;
    }

    /**
     * Starts the stack in the container: from the saved state when it holds one, else with the
     * given paths (the first is the root). The top views are built and added at once.
     */
    public void onCreate(Intent intent, Bundle savedInstanceState, NavigatorView containerView,
                         StackablePath... defaultPaths) {
        mNavigator.mContainer = containerView;

        ArrayList<Parcelable> saved = savedInstanceState == null ? null
                : savedInstanceState.<Parcelable>getParcelableArrayList(STATE_PATHS);
        if (saved != null && !saved.isEmpty()) {
            boolean[] modals = savedInstanceState.getBooleanArray(STATE_MODALS);
            for (int i = 0; i < saved.size(); i++) {
                mNavigator.add(mNavigator.mParceler.unwrap(saved.get(i)), modals != null && modals[i]);
            }
        } else {
            for (StackablePath path : defaultPaths) {
                mNavigator.add(path, false);
            }
        }
        mNavigator.showVisible(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<Parcelable> paths = new ArrayList<>();
        boolean[] modals = new boolean[mNavigator.mStack.size()];
        for (int i = 0; i < mNavigator.mStack.size(); i++) {
            Navigator.Entry entry = mNavigator.mStack.get(i);
            paths.add(mNavigator.mParceler.wrap(entry.path));
            modals[i] = entry.modal;
        }
        outState.putParcelableArrayList(STATE_PATHS, paths);
        outState.putBooleanArray(STATE_MODALS, modals);
    }

    /**
     * Removes the views and destroys every entry's scope with the navigator's own.
     */
    public void onDestroy() {
        mNavigator.destroy();
    }

    /**
     * Asks the top view first (if it {@link HandlesBack}), else goes back. Returns false when
     * nothing took the key, i.e. on the root.
     */
    public boolean onBackPressed() {
        View top = mNavigator.topView();
        if (top instanceof HandlesBack && ((HandlesBack) top).onBackPressed()) {
            return true;
        }
        return mNavigator.back();
    }
}
