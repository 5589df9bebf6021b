/*
 * Shows the images bundled under the "photos" asset folder one at a time in a full-screen
 * ImageView, with a TextView reporting progress. onCreate lists the folder's file names into the
 * static photos array only when it is still null, so the list and the static index carry over to
 * later instances of this activity. The button handlers move index forward or back with
 * wrap-around, and loadImage decodes the chosen asset into the view. An index of -1 means no image
 * has been chosen yet.
 */
package elmelio.games.services.firebase;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;

import java.io.IOException;
import java.io.InputStream;

import elmelio.narde.R;

public class AvatarReviewActivity extends FragmentActivity
{
    public static int index = -1;
    public static String[] photos =null;
    public void btnOnIncIndex100(View view)
    {
        // Jumps ahead 20 without loading anything; a position past the end, or no list, resets to
        // -1 so the next Next press shows image 0. For example, with 30 photos, index 15 becomes
        // 35 and is reset to -1.
        index += 20;
        if(index < 0 || photos == null || index >= photos.length)
            index = -1;
        showMessage("Index: " + index);
    }
    public void btnOnNext(View view)
    {
        if(photos == null || photos.length == 0)
            return;
        // From -1 the first press gives 0, and the last image wraps to 0: with 5 photos, index 4
        // becomes 0.
        index = (index + 1) % photos.length;
        if(index >= 0 && photos != null && index < photos.length) {
            showMessage("Loading: " + index);
            loadImage(photos[index]);
        }
    }
    public void btnOnPrev(View view)
    {
        if(photos == null || photos.length == 0)
            return;
        index--;
        // The step down from 0 lands on -1 and wraps to the last image, so with 5 photos index
        // becomes 4.
        if(index == -1)
            index = photos.length - 1;
        if(index >= 0 && photos != null && index < photos.length) {
            showMessage("Loading: " + index);
            loadImage(photos[index]);
        }
    }
    public void btnOnRemove(View view)
    {
    }
    public final void loadImage(String fileName)
    {
        ImageView imageView = findViewById(R.id.imgAvatar);

        InputStream fis = null;
        try {
            AssetManager mngr = getAssets();

            // Names from onCreate are relative to the photos folder, so the prefix is added here;
            // an open or read failure is only printed.
            fis = mngr.open("photos/" + fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether decoding succeeded or threw.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Shows a 1-based position; this reads photos.length, so photos must be non-null, which
        // every caller checks first.
        showMessage("Loaded : " + (index + 1) + "/" + photos.length);
    }
    public final void showMessage(String msg)
    {
        TextView message = findViewById(R.id.txtMessage);
        message.setText(msg);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Logger2.init(this);
        Logger2.attach(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.avatar_review_activity);
        ImageView imageView = findViewById(R.id.imgAvatar);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);

        AssetManager assetManager = getAssets();

        // The listing is cached in the static field; a failed listing leaves photos null and every
        // navigation button then does nothing.
        if(photos == null) {
            try {
                photos = assetManager.list("photos");
                showMessage("Loaded " + photos.length + " images!");
            } catch (Exception e) {
                showMessage("Failed to load");
            }
        } else {
            showMessage("Found " + photos.length + " avatars!");
        }
    }
}
