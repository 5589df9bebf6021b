package app.images;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class CancelableImageRef implements LoadReference {
    // 0 cancels through the SVG loader, any other value through the request executor stub.
    public final int kind;

    public CancelableImageRef(int kind) {
        this.kind = kind;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                SvgDivImageLoader.c();
                return;
            default:
                DivRequestExecutor$Companion$STUB$1.a();
                return;
        }
    }
}
