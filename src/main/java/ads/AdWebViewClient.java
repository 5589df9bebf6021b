package ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzfbi;

import java.util.ArrayList;

import org.json.JSONObject;

import app.dispatch.InterstitialHolder;
import a8.AdClientRegistry;
import a8.RemoteAdListener;
import g.Logger2;
import z7.RenderingAdController;

public final class AdWebViewClient extends WebViewClient {
    /**
     * Chooses the branch in every callback: 0 and 1 have their own cases, and any other value
     * falls to the default cases, except in the request-based onReceivedError, which acts only on
     * exactly 2.
     */
    public final int type;
    /**
     * Must be a UrlDisplayHolder for type 0, an InterstitialHolder for type 1, and a
     * RenderingAdController for the ad-controller types; it is cast without a check.
     */
    public final Object target;

    public AdWebViewClient(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.type) {
            case 0:
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                webView.loadUrl(url);
                ((UrlDisplayHolder) this.target).urlText.setText(UrlDisplayHolder.formatUrl(url));
                return true;
            case 1:
                ((InterstitialHolder) this.target).handleUrl(Uri.parse(url));
                return true;
            default: {
                RenderingAdController holder = (RenderingAdController) this.target;
                // URLs under the controller's base URL skip every branch and reach the final
                // return as false, so the WebView loads them itself.
                boolean isBaseUrl = url.startsWith(holder.zzq());
                if (!isBaseUrl) {
                    // No fill: reports code 3 through zzf and zze, then collapses the ad to zero
                    // height.
                    if (url.startsWith("gmsg://noAdLoaded")) {
                        RemoteAdListener geminiSession = holder.adListener;
                        if (geminiSession != null) {
                            try {
                                // Each listener call has its own try block, so a RemoteException
                                // from the first call still lets the second run.
                                geminiSession.zzf(zzfbi.zzd(3, null, null));
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        // adListener is read again before each call rather than held in one local.
                        RemoteAdListener geminiSession2 = holder.adListener;
                        if (geminiSession2 != null) {
                            try {
                                geminiSession2.zze(3);
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        holder.updateHeight(0);
                        return true;
                    } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                        RemoteAdListener geminiSession3 = holder.adListener;
                        if (geminiSession3 != null) {
                            try {
                                // A script load failure reports code 1 through zzf but 0 through
                                // zze, the same pair the request-based onReceivedError sends.
                                geminiSession3.zzf(zzfbi.zzd(1, null, null));
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        RemoteAdListener geminiSession4 = holder.adListener;
                        if (geminiSession4 != null) {
                            try {
                                geminiSession4.zze(0);
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        holder.updateHeight(0);
                        return true;
                    } else if (url.startsWith("gmsg://adResized")) {
                        // Resize notifies the listener first and then applies the height from the
                        // query string.
                        RemoteAdListener geminiSession5 = holder.adListener;
                        if (geminiSession5 != null) {
                            try {
                                geminiSession5.zzi();
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        holder.getClass();
                        String queryParameter = Uri.parse(url).getQueryParameter("height");
                        int height = 0;
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                zzbzk utils = AdClientRegistry.instance.utils;
                                height = zzbzk.zzx(holder.context, Integer.parseInt(queryParameter));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        holder.updateHeight(height);
                        return true;
                    } else if (!url.startsWith("gmsg://")) {
                        RemoteAdListener geminiSession6 = holder.adListener;
                        if (geminiSession6 != null) {
                            try {
                                geminiSession6.zzc();
                                holder.adListener.zzh();
                            } catch (RemoteException e) {
                                zzbzr.zzl("#007 Could not call remote method.", e);
                            }
                        }
                        if (holder.clickSignals != null) {
                            Uri uriParse = Uri.parse(url);
                            try {
                                // If zza throws zzaqt, the plain parsed URI is kept and still
                                // opened.
                                uriParse = holder.clickSignals.zza(uriParse, holder.context, null, null);
                            } catch (zzaqt e) {
                                zzbzr.zzk("Unable to process ad data", e);
                            }
                            url = uriParse.toString();
                        }
                        // ACTION_VIEW lets the system pick a handler for the final URL.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        holder.context.startActivity(intent);
                        return true;
                    }
                }
                return !isBaseUrl;
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Only type 1 does any work here; other types keep the default behaviour.
        switch (type) {
            case 1:
                InterstitialHolder bridge = (InterstitialHolder) this.target;
                // pageLoaded makes the MRAID setup run at most once per holder, even though this
                // callback can fire for later pages.
                if (bridge.pageLoaded) {
                    return;
                }
                // The flag is set before the null check, so a holder without a controller is also
                // never set up later.
                bridge.pageLoaded = true;
                MraidController controller = (MraidController) bridge.controller;
                if (controller != null) {
                    String defaultState = "default";
                    WebView bridgeWebView = ((WebViewHolder) bridge.webViewHolder).getWebView();
                    // The state becomes "default" and update() runs before any script is injected.
                    controller.state = defaultState;
                    controller.update();
                    ArrayList arrayList = new ArrayList();
                    Activity activity = (Activity) controller.activityRef.get();
                    if (activity != null) {
                        View view = controller.adView;
                        if (view != null) {
                            int sdkInt = DensityHelper.sdkInt;
                            // walk up while the views are hardware accelerated; at the root check the window flag
                            while (view.isHardwareAccelerated() && (view.getLayerType() & 1) == 0) {
                                if (view.getParent() instanceof View) {
                                    view = (View) view.getParent();
                                } else {
                                    Window window = activity.getWindow();
                                    if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                                        arrayList.add("'inlineVideo'");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // 'vpaid' is always listed; for example, a fully accelerated chain gives
                    // "mraidbridge.setSupports('inlineVideo','vpaid')", and otherwise
                    // "setSupports('vpaid')".
                    arrayList.add("'vpaid'");
                    bridge.injectJavaScript("mraidbridge.setSupports(" + TextUtils.join(",", arrayList) + ")");
                    bridge.injectJavaScript("mraidbridge.setPlacementType(" + JSONObject.quote("interstitial") + ")");
                    WebViewHolder webViewHolder = (WebViewHolder) bridge.webViewHolder;
                    // With no WebViewHolder the page is told it is not viewable.
                    bridge.notifyViewable(webViewHolder != null && webViewHolder.viewable);
                    // The state change goes out before the ready event, and the size and position
                    // data after it.
                    controller.fireStateChange(defaultState);
                    bridge.injectJavaScript("mraidbridge.fireReadyEvent()");
                    ScreenMetrics metrics = controller.screenMetrics;
                    String screenSize = InterstitialHolder.formatSize(metrics.screenRect);
                    String maxSize = InterstitialHolder.formatSize(metrics.maxSizeRect);
                    Rect rect = metrics.currentRect;
                    // Screen size, max size, and current and default positions are sent as one
                    // script, then a size change event uses the current rect.
                    bridge.injectJavaScript("mraidbridge.setScreenSize(" + screenSize + ");window.mraidbridge.setMaxSize(" + maxSize + ");window.mraidbridge.setCurrentPosition(" + InterstitialHolder.formatPosition(rect) + ");window.mraidbridge.setDefaultPosition(" + InterstitialHolder.formatPosition(metrics.defaultRect) + ")");
                    bridge.injectJavaScript("mraidbridge.fireSizeChangeEvent(" + InterstitialHolder.formatSize(rect) + ")");
                    OmTracker tracker = controller.viewabilityTracker;
                    // Viewability tracking starts only when both a tracker and a session exist;
                    // the early return has the same effect as the break below.
                    if (tracker != null && controller.trackingSession != null) {
                        tracker.startTracking(controller.trackingSession, controller.trackerParams);
                        controller.viewabilityTracker.trackWebView(bridgeWebView);
                        return;
                    }
                }
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.type) {
            case 1:
                Logger2.log("MraidBridge: Error - " + description);
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch ( type ) {
            case 1:
                ((InterstitialHolder)target).handleUrl(webResourceRequest.getUrl());
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch ( type ) {
            case 2:
                RenderingAdController holder = (RenderingAdController) this.target;
                RemoteAdListener geminiSession = holder.adListener;
                if (geminiSession != null) {
                    try {
                        geminiSession.zzf(zzfbi.zzd(1, null, null));
                    } catch (RemoteException e) {
                        zzbzr.zzl("#007 Could not call remote method.", e);
                    }
                }
                RemoteAdListener geminiSession2 = holder.adListener;
                if (geminiSession2 != null) {
                    try {
                        geminiSession2.zze(0);
                    } catch (RemoteException e) {
                        zzbzr.zzl("#007 Could not call remote method.", e);
                    }
                }
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }
}
