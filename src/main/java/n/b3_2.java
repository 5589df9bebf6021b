package n;

import android.os.Build;

public abstract class b3_2 {

    /**
     * {@code true} on API 27 and later.
     */
    public static final boolean a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
