// Stand-in for the BeautifyLib library's CropImageView (com.yyx.beautifylib), which no registry here serves.
package com.yyx.beautifylib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a picture with a crop frame over it: the largest centred rectangle of the crop mode's
 * ratio. The cropped bitmap is that part of the picture.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        RATIO_1_1(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final Paint framePaint = new Paint();
    private CropMode cropMode = CropMode.RATIO_1_1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Rect frame = frame(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    // The largest centred rectangle of the crop ratio inside width x height
    private Rect frame(int width, int height) {
        int w = width;
        int h = width * cropMode.height / cropMode.width;
        if (h > height) {
            h = height;
            w = height * cropMode.width / cropMode.height;
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        RectF frame = new RectF(frame(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }
}
