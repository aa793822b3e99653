// Stand-in for the lucky-wheel library's LuckyWheelView: draws the segments; e.a(index) turns to index, then reports it.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends RelativeLayout {
    public final PielView e;
    private LuckyRoundItemSelectedListener mListener;

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new PielView(context);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<LuckyItem> items) {
        e.mItems = items;
        e.invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        mListener = listener;
    }

    // The wheel itself: segment i starts at the top and runs clockwise.
    public class PielView extends View {
        List<LuckyItem> mItems = new ArrayList<>();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PielView(Context context) {
            super(context);
        }

        // Spins a few turns and stops with slice index (counted from 1, as callers do) under the top pointer.
        public void a(int index) {
            float sweep = 360f / Math.max(1, mItems.size());
            setRotation(0);
            animate().rotation(360f * 5 - (index - 0.5f) * sweep).setDuration(3000)
                    .withEndAction(() -> {
                        if (mListener != null) {
                            mListener.LuckyRoundItemSelected(index);
                        }
                    }).start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
            float sweep = 360f / Math.max(1, mItems.size());
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(r / 8);
            for (int i = 0; i < mItems.size(); i++) {
                LuckyItem item = mItems.get(i);
                float start = -90 + i * sweep;
                mPaint.setColor(item.color);
                canvas.drawArc(box, start, sweep, true, mPaint);
                double mid = Math.toRadians(start + sweep / 2);
                mPaint.setColor(Color.luminance(item.color) > 0.5f ? Color.BLACK : Color.WHITE);
                // Only the text is drawn, whereas the library's wheel also draws each item's icon.
                canvas.drawText(String.valueOf(item.topText), cx + (float) Math.cos(mid) * r * 0.7f,
                        cy + (float) Math.sin(mid) * r * 0.7f, mPaint);
            }
        }
    }
}
