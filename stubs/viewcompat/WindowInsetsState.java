// Stand-in for androidx.core's WindowInsetsCompat over the platform WindowInsets; impl answers by inset type.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.Objects;

import graphics.EdgeInsets;

public final class WindowInsetsState {
    public final Impl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsState && Objects.equals(impl.insets, ((WindowInsetsState) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.insets);
    }

    /** WindowInsetsCompat.Impl: insets by type mask, and whether they were consumed. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * The mask goes straight to the platform WindowInsets; androidx first maps its own type
         * constants to platform types.
         */
        public EdgeInsets getInsets(int typeMask) {
            Insets i = insets.getInsets(typeMask);
            return new EdgeInsets(i.left, i.top, i.right, i.bottom);
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
