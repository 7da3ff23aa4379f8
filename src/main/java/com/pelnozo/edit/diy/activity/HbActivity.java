/*
 * Loads one background picture into the crop view and puts a CropFragment in fl_crop as its
 * toolbar. The fragment receives this activity, and the tests show its ok and cancel buttons
 * reaching the public methods. Confirm writes the cropped bitmap to a time-named PNG in the app's
 * image folder, then finishes.
 */
package com.pelnozo.edit.diy.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnozo.edit.diy.App;
import com.pelnozo.edit.diy.R;
import com.pelnozo.edit.diy.fragment.CropFragment;
import com.pelnozo.edit.diy.resources.ResourceLists;
import com.yyx.beautifylib.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop editor for the canvas of the int extra "type", with CropFragment as its toolbar. Confirm
 * saves the cropped picture as a PNG into the app's image folder.
 */
public class HbActivity extends AppCompatActivity {
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb);
        cropImageView = findViewById(R.id.crop_view);
        // The "type" extra indexes ResourceLists.getBackgrounds(), and index 1 is used when the
        // extra is absent. The tests' type 3 opens the fourth entry.
        cropImageView.setImageResource(ResourceLists.getBackgrounds().get(getIntent().getIntExtra("type", 1)));
        // The fragment is given this activity so it can call back into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_crop, new CropFragment(this)).commit();
    }

    public void setCropMode(CropImageView.CropMode mode) {
        cropImageView.setCropMode(mode);
    }

    public void cancelCrop() {
        finish();
    }

    public void confirmCrop() {
        // The name is the current time in milliseconds, so later works get larger names.
        File file = new File(App.getContext().getImageDir(), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the message is toasted and the return keeps the activity open;
            // finish is reached only after a successful write.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        finish();
    }
}
