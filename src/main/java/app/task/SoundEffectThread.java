/*
 * Plays one loaded sound on its own thread at a level scaled from the device's current stream
 * volume, taking the audio manager from the game controller held by the dispatcher.
 */
package app.task;

import app.zalnovio.glue.AppDispatcher;

import app.game.NardeGameController;

import elmelio.ui.zalnovio.GameState;

public final class SoundEffectThread extends Thread {

    public final AppDispatcher soundPool;
    public final int soundId;
    public final float volume;

    public SoundEffectThread(AppDispatcher soundPool, float volume, int soundId) {
        this.soundPool = soundPool;
        this.volume = volume;
        this.soundId = soundId;
    }

    @Override
    public final void run() {
        GameState gameState = (NardeGameController) this.soundPool.secondary;
        try {
            // Despite the names, max holds the current volume of stream 3 and currentVolume its
            // maximum.
            float max = gameState.audioManager.getStreamVolume(3);
            float currentVolume = gameState.audioManager.getStreamMaxVolume(3);

            // A fraction of the maximum, capped at 1: current 10, maximum 15 and volume 0.9 give
            // min(15, 9)/15 = 0.6.
            float volume = Math.min(currentVolume, max*this.volume)/currentVolume;
            AppDispatcher.soundPool.play(this.soundId, volume, volume, 1, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
