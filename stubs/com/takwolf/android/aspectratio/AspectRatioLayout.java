// Stand-in for the AspectRatioLayout library, which Maven Central does not serve: a FrameLayout
// whose height follows its width at the ratio it was given.
package com.takwolf.android.aspectratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioLayout extends FrameLayout {
    private float widthRatio = 1;
    private float heightRatio = 1;

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
