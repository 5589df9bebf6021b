/*
 * Video variant of an ad slot that carries its pixel size and is marked progressive unless its URL
 * ends in .m3u8; selectByQuality picks one variant from a list by height.
 */
package app.media;

import ads.BaseAdSlot;

import logging.Logger2;

import java.util.ArrayList;

/**
 * Вариант видео: прогрессивный файл или поток .m3u8.
 */
public final class VideoData extends BaseAdSlot {

    public final boolean isProgressive;

    public VideoData(String aUrl, int width, int height)
    {
        super(aUrl);
        this.widthPx = width;
        this.heightPx = height;
        // Case-sensitive check: "clip.mp4" is progressive, while "index.m3u8" is not.
        this.isProgressive = ! (aUrl).endsWith(".m3u8");
    }

    /* ------------------------------------------------------------------ */
    /* Выбор наилучшего адресу видео                                         */
    /* ------------------------------------------------------------------ */
    public static VideoData selectByQuality(int videoHalfThePixels, ArrayList<VideoData> aVideoItems)
    {
        VideoData lBestVideoData = null;
        int bestHeightPx = 0;

        for (VideoData videoData : aVideoItems)
        {
            int currentHeightPx = videoData.heightPx;
            // Prefers the tallest height at or below the limit, else the shortest above it.
            // Example with limit 720 and heights 1080, 480, 720: 1080 first, then 480, then 720
            // wins. An empty list returns null and logs 0p.
            if ((lBestVideoData ==  null) ||
                    (currentHeightPx <= videoHalfThePixels && bestHeightPx > videoHalfThePixels) ||
                    (currentHeightPx <= videoHalfThePixels && currentHeightPx > bestHeightPx) ||
                    (currentHeightPx > videoHalfThePixels && currentHeightPx < bestHeightPx))
            {
                lBestVideoData = videoData;
                bestHeightPx = currentHeightPx;
            }
        }
        Logger2.log("VideoData: Accepted videoData quality = " + bestHeightPx + "p");
        return lBestVideoData;
    }

}
