/*
 * Failure callback whose variant decides both the reaction and how target is cast. Variant 0
 * forwards only a StatusException with status code -13010 to an ErrorSink; variant 1 reschedules a
 * TokenRefresher after a RefreshException; any other variant reports the failure through an
 * HttpProtocol's sink on its executor. Exceptions outside these cases are dropped.
 */
package online;

import app.task.AnimatorStarter;

import dispatch.DeliveryTask;
import dispatch.HttpProtocol;

import errors.StatusException;

import failures.AuthException;
import failures.RefreshException;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import logging.Logger2;

import network.NetworkException;

import sinks.ResultSink;

import tasks.FailureListener;

import tokens.TokenRefresher;

public final class TaskFailureHandler implements FailureListener {
    public final int variant;
    public final Object target;

    public TaskFailureHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (variant) {
            case 0:
                if ((exc instanceof StatusException) && ((StatusException) exc).statusCode == -13010) {
                    ((ErrorSink) this.target).onResult(exc);
                    return;
                }
                return;
            case 1:
                if (exc instanceof RefreshException) {
                    Logger2 logger = TokenRefresher.logger;
                    logger.info("Failure to refresh token; scheduling refresh after failure");
                    TokenRefresher tokenRefresher = (TokenRefresher) ((AnimatorStarter) this.target).refresher;
                    // Worked example: backoff 120 becomes 240 and 480 becomes 960; 960 stays 960,
                    // and a value off that ladder, such as 45, resets to 30.
                    int i = (int) tokenRefresher.backoff;
                    // Doubles the backoff up to 960 seconds, otherwise restarts at 30.
                    tokenRefresher.backoff = (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) ? 2L * tokenRefresher.backoff : i != 960 ? 30L : 960L;
                    // The stored next refresh time and the posted delay both use backoff seconds
                    // times 1000; e.g. a backoff of 240 gives 240000 ms from now.
                    tokenRefresher.nextRefreshTime = System.currentTimeMillis() + (tokenRefresher.backoff * 1000L);
                    logger.info(new StringBuilder(43).append("Scheduling refresh for ").append(tokenRefresher.nextRefreshTime).toString());
                    tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.backoff * 1000L);
                    return;
                }
                return;
            default:
                HttpProtocol protocol = (HttpProtocol) this.target;
                ResultSink resultSink = (ResultSink) protocol.sink;
                Executor executor = (ScheduledExecutorService) protocol.executor;
                // Auth and network failures deliver a null message with flag 0, any other failure
                // delivers its message with flag 1; delivery always runs on the protocol's
                // executor.
                if ((exc instanceof AuthException) || (exc instanceof NetworkException)) {
                    executor.execute(new DeliveryTask(resultSink, null, 0));
                    return;
                } else {
                    executor.execute(new DeliveryTask(resultSink, exc.getMessage(), 1));
                    return;
                }
        }
    }
}
