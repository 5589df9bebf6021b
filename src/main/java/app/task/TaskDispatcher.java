/*
 * One class answers many small callback interfaces, and the kind value fixed at construction
 * chooses which branch a shared method runs. Its main work is accept: kind 10 calls the app-set
 * service through a raw binder transaction and passes a callback binder, while kind 27 and the
 * default call the sign-in service with method 9005 or 9003 and set the Intent from the reply as
 * the AnimatedPiece's result. request links the two halves by building calls whose handlers are
 * the static DISPATCH_27 or DISPATCH_28 instances. Many other members return fixed answers or do
 * nothing, and kind 5 rejects three of them.
 */
package app.task;

import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;

import app.holder2.ParcelSupport;
import app.holder2.ServiceProxy;

import binder.AnimationEndListener;

import calls.CallBuilder;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.v_2;

import common.Scheduler;
import common.SchedulerContext;
import common.Schedulers;

import delayed.DelayedMove;

import delivery.HttpProtocol;

import extract.NoOpTrackSink;
import extract.OffCheckerView;
import extract.TimeComparator;
import extract.TrackSink;

import graphics.EdgeInsets;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import publish.Publisher;

import stacks.BarStack;
import stacks.PointStack;

import tasks.AnimatedPiece;
import tasks.ResultTask;

import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsState;

public final class TaskDispatcher
        implements InsetsListener, extract.MoveListener, OffCheckerView, PointStack, BarStack, delivery.AppSettings, settings.AppSettings, Publisher, DelayedMove, credentials.PointStack, binder.BoardTheme {
    public static final TaskDispatcher DISPATCH_26;
    public static final TaskDispatcher DISPATCH_27;
    public static final TaskDispatcher DISPATCH_28;
    public static final TaskDispatcher DISPATCH_29;

    /**
     * Fixed at construction; each multi-behaviour method switches on it, and values it does not
     * list fall to the default branch.
     */
    public final int kind;

    public static TaskDispatcher instance;

    @Override
    public void checkError() {

    }

    @Override
    public long transform(long v) {
        return v;
    }

    @Override
    public void accept(Object o1, Object o2) {
        try {
            switch (kind) {
                case 10: {
                    // Kind 10 calls the remote service directly over its binder, passing a
                    // callback built around taskSource.
                    com.google.android.gms.common.internal.f_2 client = (app.holder2.BoardTheme) o1;
                    AnimatedPiece taskSource = (AnimatedPiece) o2;
                    ServiceProxy c = (ServiceProxy) client.getService();
                    zza request = new zza(null, null);
                    callbacks.BoardTheme callback = new callbacks.BoardTheme(taskSource, 1);
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                    int code = ParcelSupport.code;
                    // The 1 written before the request follows the AIDL convention that marks a
                    // non-null parcelable as present.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    data.writeStrongBinder(callback);
                    Parcel reply = Parcel.obtain();
                    try {
                        // Transaction code 1 with flags 0 waits for the reply; readException
                        // rethrows any exception the service reported.
                        c.remote.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    break;
                }
                case 27: {
                    AnimatedPiece taskCompletionSource = (AnimatedPiece) o2;
                    com.google.android.gms.common.internal.f_2 googleApiClient2d = (signin.BoardTheme) o1;
                    try {
                        ipc.AppSettings service = (signin.ServiceStub) googleApiClient2d.getService();
                        // Sends method 9005 and reads an Intent from the reply, which becomes the
                        // task's result.
                        Parcel reply = service.transactAndRead(9005, service.obtainData());
                        Intent intent = (Intent) AnimationEndListener.unparcel(reply, Intent.CREATOR);
                        reply.recycle();
                        taskCompletionSource.setResult(intent);
                    } catch (SecurityException e) {
                        errors.MoveListener.reportFailure(taskCompletionSource);
                    }
                    break;
                }
                default: {
                    AnimatedPiece taskCompletionSource1 = (AnimatedPiece) o2;
                    ipc.AppSettings service = (signin.ServiceStub) ((signin.BoardTheme) o1).getService();
                    // Kind 28 and every kind other than 10 and 27 land here: method 9003, with
                    // every failure going to the outer catch.
                    Parcel reply = service.transactAndRead(9003, service.obtainData());
                    Intent intent = (Intent) AnimationEndListener.unparcel(reply, Intent.CREATOR);
                    reply.recycle();
                    taskCompletionSource1.setResult(intent);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword only tells the compiler this path
            // ends, so checked exceptions from transact leave accept unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void consume(delayed.AppSettings appSettings) {}

    @Override
    public boolean test(Object h) {
        return true;
    }

    @Override
    public void finish() {
        // Kind 5 rejects this call; every other kind treats it as a no-op.
        switch (kind) {
            case 5:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public TrackSink openSink(int expectedBatchSize, int extraQuerySize) {
        // Kind 5 rejects this call; every other kind gets a new NoOpTrackSink on each call,
        // whatever the sizes passed.
        switch (kind) {
            case 5:
                throw new UnsupportedOperationException();
            default:
                return new NoOpTrackSink();
        }
    }

    @Override
    public Exception toException(Status s) {
        return v_2.m(s);
    }

    /**
     * The flag is ignored; a delivery task for the protocol's result sink is always handed to its
     * executor.
     */
    @Override
    public void schedule(boolean flag, HttpProtocol protocol) {
        ((ScheduledExecutorService) protocol.executor).execute(new delivery.DeliveryTask((results.ResultSink) protocol.resultSink, null, 0));
    }

    @Override
    public void setComparator(TimeComparator h) {
        switch (kind) {
            case 5:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public void onHandler(elmelio.narde.util.TaggedHandler n) {}

    /**
     * Used for the static DISPATCH instances and any other caller-chosen kind.
     */
    public TaskDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The panel is not stored; this only selects kind 10, the app-set branch of accept.
     */
    public TaskDispatcher(app.holder2.DicePanel dicePanel) {
        this.kind = 10;
    }

    /**
     * Kind 1 matches no named case, so every method takes its default branch.
     */
    public TaskDispatcher() {
        this.kind = 1;
        Scheduler scheduler = Schedulers.defaultScheduler;
        SchedulerContext context = SchedulerContext.INSTANCE;
    }

    private void reset() { }

    private void attach(TimeComparator r) { }

    /**
     * Fails with NullPointerException on null; a CharSequence is returned as is, anything else as
     * its toString().
     */
    public static final CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence)obj;
        } else {
            return obj.toString();
        }
    }

    @Override
    public ResultTask request(api.DicePanel googleApi) {
        // Kind 26 builds a call handled by DISPATCH_27 under key 6692, whose accept takes the 9005
        // branch; any other kind uses DISPATCH_28 and key 6700, reaching the 9003 branch.
        switch (kind) {
            case 26:
                CallBuilder f = CallBuilder.create();
                f.call = DISPATCH_27;
                f.methodKey = 6692;
                return googleApi.submit(0, f.build());
            default:
                CallBuilder f1 = CallBuilder.create();
                f1.call = DISPATCH_28;
                f1.methodKey = 6700;
                return googleApi.submit(0, f1.build());
        }
    }

    @Override
    public int skip(long index) {
        return 0;
    }

    @Override
    public long now() {
        // Kind 14 uses the monotonic clock since boot, unaffected by wall-clock changes; others
        // use wall-clock milliseconds since the epoch.
        switch (kind) {
            case 14:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public int read(elmelio.narde.util.TaggedHandler buffer, decoder.AnimatedPiece decoderInputBuffer, int i) {
        // Ignores the handler and the last argument, marking the buffer with flag 4 and returning
        // -4 on every call.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState w0) {
        // Left, top and right take the larger of the first two inset sets; bottom takes the larger
        // of the first and third.
        EdgeInsets g1 = w0.impl.getInsets(7);
        EdgeInsets g2 = w0.impl.getInsets(128);
        EdgeInsets g3 = w0.impl.getInsets(8);
        int n = Math.max(g1.left, g2.left);
        int n2 = Math.max(g1.top, g2.top);
        int n3 = Math.max(g1.right, g2.right);
        int n4 = Math.max(g1.bottom, g3.bottom);
        Field ai = ViewHelper.viewField;

        // In right-to-left layouts the start and end paddings swap sides.
        boolean b = v.getLayoutDirection() == 1;
        // setPaddingRelative takes start, top, end, bottom, so in right-to-left the right inset
        // becomes start: left 0 and right 48 give start 48 and end 0.
        v.setPaddingRelative(b ? n3 : n, n2, b ? n : n3, n4);
        // The insets are returned unchanged rather than consumed.
        return w0;
    }

    @Override
    public void dispatch(credentials.Credential request, ipc.CallbackSet callbacks) {
        // The callbacks are wrapped in a runner with selector 19 and handed to the credential to
        // execute.
        request.execute(new app.tasks.SwitchTaskRunner(callbacks, 19));
    }

    // Rethrows checked exceptions from the binder calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Shared instances; request uses DISPATCH_27 and DISPATCH_28 as call handlers.
        DISPATCH_26 = new TaskDispatcher(26);
        DISPATCH_27 = new TaskDispatcher(27);
        DISPATCH_28 = new TaskDispatcher(28);
        DISPATCH_29 = new TaskDispatcher(29);
    }
}
