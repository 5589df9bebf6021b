/*
 * A no-op hook: attachObserver accepts a PersistentDivDataObserver and does nothing with it.
 */
package app.div.loader;

import com.yandex.div.core.downloader.PersistentDivDataObserver;

public abstract class DivObserverAttacher {
    public static void attachObserver(PersistentDivDataObserver observer) {
    }
}
