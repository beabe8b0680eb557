package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in under the short name that the view bindings call: hands on to ButterKnife's Utils.
 */
public class nl {

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
