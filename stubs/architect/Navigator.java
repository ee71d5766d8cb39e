// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import architect.view.HandlesViewTransition;
import architect.view.HasPresenter;

import java.util.ArrayList;
import java.util.List;

import mortar.MortarScope;

/**
 * A stack of paths shown in a {@link NavigatorView}. Each entry has a child Mortar scope of the
 * navigator's scope, which lives until the entry leaves the stack. Only the top screen and the modals
 * shown over it have views; a covered screen's view is removed and built again (with its saved view
 * state) when it comes back on top.
 */
public class Navigator {

    public static final String SERVICE_NAME = Navigator.class.getName();

    static final class Entry {
        final StackablePath path;
        final boolean modal;
        final MortarScope scope;
        View view;
        SparseArray<Parcelable> viewState;

        Entry(StackablePath path, boolean modal, MortarScope scope) {
            this.path = path;
            this.modal = modal;
            this.scope = scope;
        }
    }

    final StackableParceler mParceler;
    final List<Entry> mStack = new ArrayList<>();
    private final MortarScope mScope;
    private final NavigatorLifecycleDelegate mDelegate;
    NavigatorView mContainer;

    /**
     * Creates a navigator whose own scope is a child of the given (activity) scope and holds it under
     * {@link #SERVICE_NAME}, so every view it builds finds it through its context.
     */
    public static Navigator create(MortarScope containerScope, StackableParceler parceler) {
        return new Navigator(containerScope, parceler);
    }

    public static Navigator get(View view) {
        return get(view.getContext());
    }

    public static Navigator get(Context context) {
        //noinspection ResourceType
        return (Navigator) context.getSystemService(SERVICE_NAME);
    }

    private Navigator(MortarScope containerScope, StackableParceler parceler) {
        mParceler = parceler;
        mScope = containerScope.buildChild().withService(SERVICE_NAME, this).build(SERVICE_NAME);
        mDelegate = new NavigatorLifecycleDelegate(this);
    }

    /**
     * The activity forwards its life cycle and the back key through this.
     */
    public NavigatorLifecycleDelegate delegate() {
        return mDelegate;
    }

    /**
     * Number of entries, modals included; 1 means the root screen alone.
     */
    public int getStackSize() {
        return mStack.size();
    }

    /**
     * Shows the path as the new top screen; the current views leave the container.
     */
    public void push(StackablePath path) {
        hideVisible();
        add(path, false);
        showVisible(null);
    }

    /**
     * Shows the path as a modal over the current views, which stay attached.
     */
    public void show(StackablePath path) {
        add(path, true);
        showVisible(null);
    }

    /**
     * Removes the top entry. Returns false, doing nothing, on the root.
     */
    public boolean back() {
        return back(null);
    }

    /**
     * Removes the top entry and hands a non-null result to the presenter of the entry that becomes
     * the top, if it implements {@link ReceivesResult}. A screen that comes back gets it before its
     * view is attached. Returns false, doing nothing, on the root.
     */
    public boolean back(Object result) {
        if (mStack.size() <= 1) {
            return false;
        }
        pop();
        showVisible(result);
        return true;
    }

    public void chain(NavigationChain chain) {
        chain(chain, null);
    }

    /**
     * Applies the chain's steps in order and then shows the entries on top. The direction is only a
     * hint, since this navigator does not animate.
     */
    public void chain(NavigationChain chain, ViewTransitionDirection direction) {
        hideVisible();
        for (NavigationChain.Step step : chain.steps) {
            switch (step.type) {
                case NavigationChain.BACK:
                    if (mStack.size() > 1) pop();
                    break;
                case NavigationChain.BACK_TO_ROOT:
                    while (mStack.size() > 1) pop();
                    break;
                case NavigationChain.PUSH:
                    add(step.path, false);
                    break;
                case NavigationChain.REPLACE:
                    if (!mStack.isEmpty()) pop();
                    add(step.path, false);
                    break;
            }
        }
        showVisible(null);
    }

    void add(StackablePath path, boolean modal) {
        MortarScope.Builder builder = mScope.buildChild();
        path.configureScope(builder, mScope);
        // The index keeps names unique: an entry's scope is destroyed before another takes its place.
        MortarScope scope = builder.build(path.getClass().getName() + "-" + mStack.size());
        mStack.add(new Entry(path, modal, scope));
    }

    private void pop() {
        Entry entry = mStack.remove(mStack.size() - 1);
        // The view leaves first, so its presenter drops it while the scope is still alive.
        if (entry.view != null) {
            mContainer.removeView(entry.view);
            entry.view = null;
        }
        entry.scope.destroy();
    }

    /**
     * Index of the top screen that is not a modal: it and everything above it are visible.
     */
    private int firstVisibleIndex() {
        int index = mStack.size() - 1;
        while (index > 0 && mStack.get(index).modal) {
            index--;
        }
        return index;
    }

    private void hideVisible() {
        for (Entry entry : mStack) {
            if (entry.view != null) {
                entry.viewState = new SparseArray<>();
                entry.view.saveHierarchyState(entry.viewState);
                mContainer.removeView(entry.view);
                entry.view = null;
            }
        }
    }

    void showVisible(Object result) {
        List<Entry> created = new ArrayList<>();
        for (int i = firstVisibleIndex(); i < mStack.size(); i++) {
            Entry entry = mStack.get(i);
            if (entry.view == null) {
                entry.view = entry.path.createView(entry.scope.createContext(mContainer.getContext()), mContainer);
                if (entry.viewState != null) {
                    entry.view.restoreHierarchyState(entry.viewState);
                    entry.viewState = null;
                }
                created.add(entry);
            }
        }

        if (result != null && !mStack.isEmpty()) {
            View top = mStack.get(mStack.size() - 1).view;
            if (top instanceof HasPresenter) {
                Object presenter = ((HasPresenter) top).getPresenter();
                if (presenter instanceof ReceivesResult) {
                    //noinspection unchecked
                    ((ReceivesResult) presenter).onReceivedResult(result);
                }
            }
        }

        // The presenter may have navigated on receiving the result; only views still wanted go in.
        List<View> added = new ArrayList<>();
        for (Entry entry : created) {
            if (entry.view != null && entry.view.getParent() == null && mStack.contains(entry)) {
                mContainer.addView(entry.view);
                added.add(entry.view);
            }
        }
        for (View view : added) {
            if (view instanceof HandlesViewTransition) {
                ((HandlesViewTransition) view).onViewTransition(null);
            }
        }
    }

    View topView() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).view;
    }

    void destroy() {
        for (Entry entry : mStack) {
            if (entry.view != null) {
                mContainer.removeView(entry.view);
                entry.view = null;
            }
        }
        mStack.clear();
        mScope.destroy();
    }
}
