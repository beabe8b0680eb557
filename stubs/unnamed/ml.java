package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in under the short name that the view bindings extend: ButterKnife's debounced click
 * listener, whose click runs a(View).
 */
public abstract class ml extends DebouncingOnClickListener {

    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
