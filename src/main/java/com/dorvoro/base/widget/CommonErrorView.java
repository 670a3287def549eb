/*
 * A frame that shows either an error state with a refresh button or a loading state, and hides
 * itself otherwise. Its two child views are looked up only after inflation finishes, so the
 * listener setter and the show and hide methods work only on an inflated instance.
 */
package com.dorvoro.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvoro.base.R;

public class CommonErrorView extends FrameLayout {

    private View refreshButton;
    private View loadingView;

    public CommonErrorView(Context context) {
        super(context);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // If the layout lacks either id, the field stays null, and the later calls that use it
        // will throw.
        refreshButton = findViewById(R.id.btn_refresh);
        loadingView = findViewById(R.id.loading_view);
    }


    public void clearState() {
    }

    public void setRefrshBtClickListner(OnClickListener listner) {
        refreshButton.setOnClickListener(listner);
    }

    /**
     * Shows the whole frame, then the error content; the refresh button and the loading view never
     * both show.
     */
    public void showError() {
        setVisibility(VISIBLE);
        refreshButton.setVisibility(VISIBLE);
        loadingView.setVisibility(INVISIBLE);
    }

    public void hide() {
        // Stops any running animation on the loading child before the frame hides. INVISIBLE keeps
        // the frame's layout space.
        loadingView.clearAnimation();
        setVisibility(INVISIBLE);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        refreshButton.setVisibility(INVISIBLE);
        loadingView.setVisibility(VISIBLE);
    }
}
