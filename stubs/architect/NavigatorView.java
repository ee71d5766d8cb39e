// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the navigator's views. The visible screen is a child, and the modals shown over it
 * are the children after it; the last child is the top of the stack.
 */
public class NavigatorView extends FrameLayout {

    public NavigatorView(Context context) {
        super(context);
    }

    public NavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
