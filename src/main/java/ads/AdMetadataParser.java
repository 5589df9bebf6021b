/*
 * Holds four untyped fields whose meaning depends on which constructor built the instance, and
 * `mode` records which one that was. Its operations are unrelated to each other, and each one
 * casts those fields back to the types it needs. `parseImage`, `parseVerification` and
 * `reportError` read creative JSON and send `Notifier` reports through the stored `Context` while
 * `enabled` is true. The `Spatializer` constructor backs `canSpatialize`. The int constructor
 * builds two `TaskHandler` tracks; `enabled` then picks the active one, and `toggle`, `swapTracks`
 * and `buildCurve` read or rewrite them. Each method works only with the constructor whose field
 * layout its casts assume.
 */
package ads;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.audio.AudioAttributesHolder;
import core.Setup;
import journal.StateCodec;
import app.dice.DiceRoll;
import app.dispatch.TaskHandler;
import app.holder2.TaggedHolder;
import logging.Logger2;
import app.media.ImageData;
import app.text.HtmlBuilder;
import app.util.DiceMath;

public class AdMetadataParser {

  /**
   * Holds a `ClientConfig`, a `StateCodec` or the first `TaskHandler` track, depending on the
   * constructor; after `reset` it holds a `ByteArrayOutputStream`.
   */
  public Object state;
  /**
   * The `Context` used to send reports in the ads constructors, or the second `TaskHandler` track
   * in the track setup.
   */
  public Object fallback;
  /**
   * Gates error reports in the ads constructors, and in the track setup chooses whether `state`
   * (true) or `fallback` (false) is the active track.
   */
  public boolean enabled;
  /**
   * A `RequestConfig2`, an ad id string or a `Spatializer`, depending on the constructor.
   */
  public Object source;
  /**
   * Set to 0, 1, 3, 2 or 5 by the typed constructors, or to the argument of the int constructor;
   * only `toString` reads it, and it checks only for 2.
   */
  public final int mode;

    /**
     * `reportError` relies on this layout, with a `RequestConfig2` in `source` and a
     * `ClientConfig` in `state`, and reports are on from the start.
     */
    public AdMetadataParser(final RequestConfig2 config, final ClientConfig creativeQueryParameters, final Context context) {
        mode = 0;
        this.enabled = true;
        this.source = config;
        this.state = creativeQueryParameters;
        this.fallback = context;
    }

    /**
     * The tag string becomes the ad id in `parseVerification` reports, and `isDebugging` decides
     * whether those reports are sent at all.
     */
    public AdMetadataParser(final ClientConfig creativeQueryParameters, final String preTag, final boolean isDebugging, final Context context) {
        mode = 1;
        this.state = creativeQueryParameters;
        this.source = preTag;
        this.enabled = isDebugging;
        this.fallback = context;
    }

    public AdMetadataParser(final Context context, final String videoDataSourceId,
            final StateCodec config, final boolean isDebugging) {
        mode = 3;
        this.fallback = context;
        this.source = videoDataSourceId;
        this.state = config;
        this.enabled = isDebugging;
    }

    /**
     * Sets only `mode`; the object fields stay null and `enabled` stays false.
     */
    public AdMetadataParser(final boolean flag) {
        mode = 2;
    }

    public AdMetadataParser(final Spatializer audioManager) {
        mode = 5;
        this.source = audioManager;

        // `enabled` becomes true only when the device reports an immersive level other than none;
        // otherwise it keeps its default of false.
        if (audioManager.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE) {
            enabled=true;
        }
    }

    /**
     * Any size except 4 builds both tracks at once with `enabled` true, so `state` starts as the
     * active track; size 4 leaves every other field at its default.
     */
    public AdMetadataParser(final int size) {
        mode = size;
        switch (size) {
            case 4:
                break;
            default:
                source = null;
                enabled = true;
                initTracks();
        }
    }

    /**
     * Returns `ImageData` only when `imageLink` is non-empty and both dimensions are positive;
     * each failure is reported once and returns null. `optInt` gives 0 for a missing key, so a
     * missing height with width 320 reports "w = 320, h = 0".
     */
    public ImageData parseImage(final String className, final JSONObject data) {
        String imageUrl = data.optString("imageLink");
        if (TextUtils.isEmpty(imageUrl)) {
            reportError("InterstitialAdImageBanner no imageLink for image", className);
            return null;
        }

        int width = data.optInt("width");
        int height = data.optInt("height");
        if (width <= 0 || height <= 0) {
            String nativeAdError = "InterstitialAdImageBanner  image has wrong dimensions, w = " + width + ", h = " + height;
            reportError(nativeAdError, className);

            return null;
        }
        ImageData imageData = new ImageData(imageUrl);
        imageData.widthPx = width;
        imageData.heightPx = height;

        return imageData;
    }

    /**
     * Builds a Required field report carrying the message, the config id and the class name, and
     * sends it only while `enabled` is true.
     */
    public void reportError(final String errorMessage, final String className) {
        final RequestConfig2 errorMetadata = (RequestConfig2) source;
        if (!enabled) {
            return;
        }
        String adId = errorMetadata.slotId;
        Notifier reporter = new Notifier("Required field");
        reporter.message = errorMessage;
        reporter.configId = ((ClientConfig) state).id;
        reporter.origin = className;
        // `slotId` takes precedence; `alternateId` is used only when `slotId` is null.
        if (adId == null) {
            adId = errorMetadata.alternateId;
        }
        reporter.adId = adId;
        reporter.send((Context) fallback);
    }

    /**
     * Returns the given holder, or, when that is null, a new one built from `contentUrl` and
     * `customReferenceData`. It then appends one `PendingMove` per valid resource to the list in
     * the holder's third field. Non-object entries in `resources` are skipped without a report.
     */
    public TaggedHolder parseVerification(
            final TaggedHolder verificationMetadata, final JSONObject instanceConfig) {

        final Context context = (Context) fallback;
        final String layoutId = (String) source;
        final ClientConfig config = (ClientConfig) state;
        final boolean flag = enabled;

        TaggedHolder triple = verificationMetadata;
        if (triple == null) {
            String customReferenceData = instanceConfig.optString("customReferenceData", null);
            // A value of 256 characters is kept and one of 257 is dropped; the holder is still
            // built, just without reference data.
            if (customReferenceData != null && customReferenceData.length() > 256) {
                if (flag) {
                    Notifier reporter = new Notifier("Bad value");
                    reporter.message = "customReferenceData more then 256 symbols";
                    reporter.configId = config.id;
                    reporter.adId = layoutId;
                    reporter.send(context);
                }

                customReferenceData = null;
            }

            // The null default makes an absent key yield null rather than an empty string.
            String contentUrl = instanceConfig.optString("contentUrl", null);

            triple = new TaggedHolder(contentUrl, customReferenceData);
        }

        final JSONArray scriptResources = instanceConfig.optJSONArray("resources");

        if (scriptResources != null) {
            final int count = scriptResources.length();
            for (int j = 0; j < count; j++) {
                final JSONObject res = scriptResources.optJSONObject(j);
                if (res != null) {
                    // An entry without a url is reported (when `enabled`) and skipped, so it never
                    // reaches the list.
                    if (!res.has("url")) {
                        if (flag) {
                            Notifier reporter = new Notifier("Required field");
                            reporter.message = "VerificationScriptResource has no url";
                            reporter.configId = config.id;
                            reporter.adId = layoutId;
                            reporter.send(context);
                        }

                        continue;
                    } else {
                        String resourceUrl = res.optString("url");
                        ArrayList<PendingMove> resources;

                        PendingMove resource;

                        // If either `vendorKey` or `params` is missing, the resource is kept with
                        // its url only. If both are present but either is empty, the entry is only
                        // logged and dropped.
                        if (!res.has("vendorKey") || !res.has("params")) {
                            resources = ((ArrayList<PendingMove>) triple.third);
                            resource = new PendingMove(resourceUrl, null, null);
                            resources.add(resource);
                        } else {
                            String vendorKey = res.optString("vendorKey");
                            String verificationParameters = res.optString("params");
                            // Sanity check on vendorKey and verificationParameters.
                            if (TextUtils.isEmpty(vendorKey) || TextUtils.isEmpty(verificationParameters)) {
                                Logger2.log("VerificationScriptResource has empty param: vendorKey=" +
                                        vendorKey + ", verificationParameters=" + verificationParameters);
                                continue;
                            }
                            resources = ((ArrayList<PendingMove>) triple.third);
                            resource = new PendingMove(resourceUrl, vendorKey, verificationParameters);
                            resources.add(resource);
                        }
                    }
                }
            }
        }

        return triple;
    }

    /**
     * Maps the channel count to a channel mask and asks the `Spatializer` in `source` whether a
     * 16-bit PCM stream with that mask, and the sample rate when known, can be spatialized under
     * the given attributes. A count with no mask returns false without any query.
     */
    public boolean canSpatialize(final Format format, final AudioAttributesHolder audioAttributes) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        if(MimeTypes.AUDIO_EAC3_JOC.equals(mimeType) && channelCount == 16) {
            // 16-channel E-AC3-JOC is queried as 12 channels
            channelCount = 12;
        }
        int channelConfig = DiceMath.channelConfig(channelCount);
        if (channelConfig == AudioFormat.CHANNEL_INVALID) {
            // No channel mask for this channel count
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder()
                // 16-bit PCM is used as the encoding for the query
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelConfig);
        // Narrow the query to the sample rate when it is known
        int sampleRate = format.sampleRate;
        if (sampleRate != Format.NO_VALUE) {
            builder.setSampleRate(sampleRate);
        }
        AudioAttributes attributes = (AudioAttributes) audioAttributes.toPlatform().attributes;
        return ((Spatializer) source).canBeSpatialized(attributes, builder.build());
    }

  /**
   * Flipping `enabled` swaps which track `getActiveTrack` and `getInactiveTrack` return and which
   * branch `buildCurve` takes.
   */
  public void toggle() {
    this.enabled = !this.enabled;
  }

  /**
   * Returns 1 while `state` is the active track and 2 while `fallback` is.
   */
  public int getSlotIndex() {
    if (this.enabled) {
      return 1;
    } else {
      return 2;
    }
  }

  public TaskHandler getActiveTrack() {
    if (this.enabled) {
      return (TaskHandler) this.state;
    } else {
      return (TaskHandler) this.fallback;
    }
  }

  public TaskHandler getInactiveTrack() {
    if (this.enabled) {
      return (TaskHandler) this.fallback;
    } else {
      return (TaskHandler) this.state;
    }
  }

  /**
   * Replaces any existing tracks: `state` gets flag true and `fallback` flag false, each built
   * from four `Setup` entries.
   */
  public void initTracks() {
    this.state = TaskHandler.fromEntries(true, new Setup(0, 2, 1),
        new Setup(11, 5, 1), new Setup(16, 3, 1),
        new Setup(18, 5, 1));
    this.fallback = TaskHandler.fromEntries(false, new Setup(23, 2, 1),
        new Setup(12, 5, 1), new Setup(7, 3, 1),
        new Setup(5, 5, 1));
  }

  /**
   * Turns the instance into a byte buffer. `state` must already be a `ByteArrayOutputStream` for
   * the flush cast to succeed. It is replaced by a new stream with an initial capacity of 10000
   * bytes, and `enabled`, `fallback` and `source` are cleared.
   */
  public void reset() {
    try {
      this.enabled = false;
      this.fallback = null;
      ((ByteArrayOutputStream)this.state).flush();
      this.state = new ByteArrayOutputStream(10000);
      this.source = "";
    } catch (IOException ioException) {
      ioException.printStackTrace();
    }
  }

  /**
   * Both tracks are copied first because `state` and `fallback` are replaced before their entries
   * are read. For i below 24, index i of one track lands at 23 - i in the other, so 0 goes to 23
   * and 23 goes to 0. Target indexes from 24 up keep their position, and payload past 23 keeps
   * what `TaskHandler(3)` gave it. Returns this so calls can be chained.
   */
  public AdMetadataParser swapTracks() {
    // copy data
    TaskHandler tmpLeftTrack = ((TaskHandler) this.state).copy();
    TaskHandler tmpRightTrack = ((TaskHandler) this.fallback).copy();

    // clean up track data
    this.state = new TaskHandler(3);
    ((TaskHandler) this.state).flag = true;
    this.fallback = new TaskHandler(3);
    ((TaskHandler) this.fallback).flag = false;

    // each track takes the other's entries, the first 24 in reverse order
    for (int i = 0; i < ((int[]) tmpLeftTrack.target).length; i++) {
      if (i < 24) {
        ((int[]) ((TaskHandler) this.fallback).target)[23 - i] = ((int[]) tmpLeftTrack.target)[i];
      } else {
        ((int[]) ((TaskHandler) this.fallback).target)[i] = ((int[]) tmpLeftTrack.target)[i];
      }
      if (i < 24) {
        ((boolean[]) ((TaskHandler) this.fallback).payload)[23 - i] = ((boolean[]) tmpLeftTrack.payload)[i];
      }
    }

    for (int i = 0; i < ((int[]) tmpLeftTrack.target).length; i++) {
      if (i < 24) {
        ((int[]) ((TaskHandler) this.state).target)[23 - i] = ((int[]) tmpRightTrack.target)[i];
      } else {
        ((int[]) ((TaskHandler) this.state).target)[i] = ((int[]) tmpRightTrack.target)[i];
      }
      if (i < 24) {
        ((boolean[]) ((TaskHandler) this.state).payload)[23 - i] = ((boolean[]) tmpRightTrack.payload)[i];
      }
    }

    return this;
  }

  /**
   * Builds 26 values from both tracks' targets. Slot 0 holds the inactive track's index 25 negated
   * and slot 25 holds the active track's index 25. With `enabled`, index i goes to slot 24 - i;
   * otherwise it goes to slot i + 1. A positive inactive value overrides the active one as its
   * negative: with `state[0]` 2 and `fallback[0]` 3, slot 24 becomes -3.
   */
  public DiceRoll buildCurve() {
    DiceRoll latencyCurve = new DiceRoll(6);
    latencyCurve.values = new int[26];

    if (this.enabled) {
      ((int[]) latencyCurve.values)[0] = -(((int[]) ((TaskHandler) this.fallback).target)[25]);
      ((int[]) latencyCurve.values)[25] = ((int[]) ((TaskHandler) this.state).target)[25];
      for (int i = 0; i < 24; i++) {
        ((int[]) latencyCurve.values)[24 - i] = ((int[]) ((TaskHandler) this.state).target)[i];
        if (((int[]) ((TaskHandler) this.fallback).target)[i] > 0) {
          ((int[]) latencyCurve.values)[24 - i] = -(((int[]) ((TaskHandler) this.fallback).target)[i]);
        }
      }
    } else {
      ((int[]) latencyCurve.values)[0] = -(((int[]) ((TaskHandler) this.state).target)[25]);
      ((int[]) latencyCurve.values)[25] = ((int[]) ((TaskHandler) this.fallback).target)[25];
      for (int i = 0; i < 24; i++) {
        ((int[]) latencyCurve.values)[i + 1] = ((int[]) ((TaskHandler) this.fallback).target)[i];
        if (((int[]) ((TaskHandler) this.state).target)[i] > 0) {
          ((int[]) latencyCurve.values)[i + 1] = -(((int[]) ((TaskHandler) this.state).target)[i]);
        }
      }
    }
    return latencyCurve;
  }

  /**
   * In mode 2 the text is `enabled`, ";", `state`, ";" and `fallback`, joined through two
   * `HtmlBuilder.builderFor` calls; every other mode uses `Object.toString`.
   */
  @Override
  public String toString() {
    switch (this.mode) {
      case 2:
        StringBuilder builder = HtmlBuilder
            .builderFor(this.enabled + ";");
        builder = HtmlBuilder
            .builderFor(builder.append((TaskHandler) this.state).append(";").toString());
        return builder.append((TaskHandler) this.fallback).toString();
      default:
        return super.toString();
    }
  }
}
