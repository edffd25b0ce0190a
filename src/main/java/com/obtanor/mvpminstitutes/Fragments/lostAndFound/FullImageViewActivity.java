/*
 * Loads the URL from the "ImageUrl" extra into the full-screen image view with Glide, and switches
 * to a message view when there is nothing to show. A null or blank URL skips Glide entirely, and a
 * failed load reaches the same switch through the request listener. Closing finishes through the
 * transition-aware call so the shared-element animation can run back.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtanor.mvpminstitutes.R;

/**
 * Shows one photo (the "ImageUrl" extra) on the whole screen; the list's image moves into it. A
 * missing or unloadable photo shows a message instead.
 */
public class FullImageViewActivity extends AppCompatActivity {

    @BindView(R.id.ivFullImage)
    AppCompatImageView ivFullImage;
    @BindView(R.id.actvNoImage)
    AppCompatTextView actvNoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        ButterKnife.bind(this);

        String imageUrl = getIntent().getStringExtra("ImageUrl");
        // Whitespace-only counts as missing, so "  " shows the message without making any request.
        if (imageUrl == null || imageUrl.trim().length() == 0) {
            showNoImage();
            return;
        }
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                showNoImage();
                // Returning true tells Glide the failure is handled, so it does not apply its own
                // error handling to the target, which is hidden anyway.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into ivFullImage as usual.
                return false;
            }
        }).into(ivFullImage);
    }

    void showNoImage() {
        ivFullImage.setVisibility(View.GONE);
        actvNoImage.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked(View view) {
        // Unlike finish(), this reverses a running shared-element transition before the activity
        // closes.
        supportFinishAfterTransition();
    }
}
