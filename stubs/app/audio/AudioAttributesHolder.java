// Stand-in for media3 AudioAttributes (release-build name): converts to the platform attributes.
package app.audio;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public final int contentType;
    public final int usage;

    public AudioAttributesHolder(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public Platform toPlatform() {
        // Copies only content type and usage, where media3 also copies flags.
        return new Platform(new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build());
    }

    public static final class Platform {
        public final AudioAttributes attributes;

        Platform(AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }
}
